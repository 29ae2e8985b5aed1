package app.plate;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.S8;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Ug;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.V7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.W8;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Yg;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.a8;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.n6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.x8;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import mlkit.download.DownloadDetails;
import mlkit.download.DownloadEvent;
import mlkit.download.DownloadEventDetails;
import mlkit.download.DownloadEventLogger;
import mlkit.download.EventName;
import mlkit.download.ModelEventOptions;
import mlkit.download.ModelInfo;
import mlkit.download.ModelKind;
import mlkit.download.ModelSource;
import mlkit.download.RemoteModelUtils;
import mlkit.download.Strings;

import mlkit.inference.InferenceEventDetails;
import mlkit.inference.InferenceEventLogger;
import mlkit.inference.InferenceEventName;
import mlkit.inference.InferenceListFactory;
import mlkit.inference.InferenceLists;
import mlkit.inference.InferenceTagList;
import mlkit.inference.StringChecks;

import mlkit.remote.RemoteEventDetails;
import mlkit.remote.RemoteEventLogger;
import mlkit.remote.RemoteEventName;
import mlkit.remote.RemoteEventRequest;
import mlkit.remote.RemoteTagList;
import mlkit.remote.RemoteTagLists;

import mlkit.vision.ModelInfoBuilder;
import mlkit.vision.VisionEventDetails;
import mlkit.vision.VisionEventLogger;
import mlkit.vision.VisionEventName;
import mlkit.vision.VisionEventRequest;
import mlkit.vision.VisionListCapacity;
import mlkit.vision.VisionTagList;
import mlkit.vision.VisionTagLists;

import mlkit.language.LanguageEventDetails;
import mlkit.language.LanguageEventLogger;
import mlkit.language.LanguageEventName;
import mlkit.language.LanguageEventRequest;
import mlkit.language.LanguageTagList;
import mlkit.language.LanguageTagLists;

import app.capture.RequestHolder;
import boxes.Box;
import events.DetailHolder;
import holders.ValuePair;
import insets.AnimationDispatcher;
import insets.InsetsAnimation;
import menu.CascadingPopup;
import menu.MenuEntry;
import menu.MenuInfo;
import menu.MenuModel;
import records.CaptureRequestState;
import support.IdResolver;
import support.Logger;
import support.Validation;
import tasks.PendingResult;
import tracking.ProgressHolder;
import transform.EncoderSession;
import transform.ImageCaptureSession;
import locales.LocaleList;

import java.util.Arrays;
import java.util.Objects;

// Runnable whose work is chosen by kind.
public final class DispatchTask implements Runnable {

	/**
	 * Selects the branch run() takes; 9 and any value outside 0 to 8 fall through to the menu
	 * branch.
	 */
	public final int kind;
	/**
	 * What each slot holds depends on kind. Each branch casts the slots to its own types, so a
	 * mismatched pairing throws ClassCastException when run.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Stores the four slots unchanged. The caller must pass objects whose types match what run()
	 * casts them to for this kind.
	 */
	public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	// Kind 9: closes the child menu and performs the item's action.
	public DispatchTask(Box menu, MenuInfo child, MenuEntry parent, MenuModel originalMenu) {
		// The menu box goes in the fourth slot and the child in the first, matching the casts in
		// the default branch of run().
		this.kind = 9;
		this.first = child;
		this.second = parent;
		this.third = originalMenu;
		this.fourth = menu;
	}

	/**
	 * Kind 7 stores the event name on the request and fills a new a8 with app, locale, detail and
	 * instance-id fields. It then attaches the event to the holder and sends the request. The
	 * second slot must be a RequestHolder.
	 */
	private final void populateRequest() {
		VisionEventLogger logger = (VisionEventLogger) first;
		VisionEventRequest request = (VisionEventRequest) second;
		VisionEventName eventName = (VisionEventName) third;
		String eventLabel = (String) fourth;
		RequestHolder holder = (RequestHolder) request;
		x8 requestState = (x8) holder.request;
		requestState.P = eventName;
		VisionEventDetails details = (VisionEventDetails) requestState.O;
		String detail;
		// A missing details object, a null label and an empty label all become "NA", so the detail
		// field is never null or empty.
		if (details == null || (detail = details.label) == null || detail.isEmpty()) {
			detail = "NA";
		}
		a8 event = new a8();
		event.a = logger.packageName;
		event.b = logger.versionName;
		VisionTagList languageTags;
		// The device's language tags are built once and cached.
		synchronized (VisionEventLogger.class) {
			languageTags = VisionEventLogger.languageTags;
			if (languageTags == null) {
				LocaleList locales = V7.a(Resources.getSystem().getConfiguration());
				Object[] tags = new Object[4];
				int count = 0;
				for (int index = 0; index < locales.size(); index++) {
					String tag = CommonUtils.languageTagFromLocale(locales.get(index));
					// A null tag throws here, before the cache is written, so the next call tries
					// the whole build again.
					Objects.requireNonNull(tag);
					int needed = count + 1;
					int length = tags.length;
					if (length < needed) {
						tags = Arrays.copyOf(tags, VisionListCapacity.expand(length, needed));
					}
					tags[count] = tag;
					count = needed;
				}
				languageTags = VisionTagLists.of(count, tags);
				VisionEventLogger.languageTags = languageTags;
			}
		}
		event.k = languageTags;
		event.g = Boolean.TRUE;
		event.d = detail;
		event.c = eventLabel;
		// A pending or failed instance-id task falls back to the ID kept in SharedPrefManager.
		event.e = logger.instanceIdTask.isSuccessful()
				? (String) logger.instanceIdTask.getResult()
				: logger.sharedPrefManager.getMlSdkInstanceId();
		event.i = 10;
		event.j = logger.sdkVersion;
		// The event is attached before send; sending first would ship the request without it.
		holder.logEvent = event;
		logger.transport.send(request);
	}

	/**
	 * Kind 8 works like kind 7 for the language logger, except that a non-empty label is first
	 * passed to Validation.validate.
	 */
	private final void populateRequestWithDetails() {
		LanguageEventLogger logger = (LanguageEventLogger) first;
		LanguageEventRequest request = (LanguageEventRequest) second;
		LanguageEventName eventName = (LanguageEventName) third;
		String eventLabel = (String) fourth;
		RequestHolder holder = (RequestHolder) request;
		CaptureRequestState requestState = (CaptureRequestState) holder.request;
		requestState.second = eventName;
		LanguageEventDetails details = (LanguageEventDetails) requestState.first;
		String detail;
		if (details != null && !Strings.isNullOrEmpty(detail = details.label)) {
			Validation.validate(detail);
		} else {
			detail = "NA";
		}
		a8 event = new a8();
		event.a = logger.packageName;
		event.b = logger.versionName;
		LanguageTagList languageTags;
		synchronized (LanguageEventLogger.class) {
			languageTags = LanguageEventLogger.languageTags;
			if (languageTags == null) {
				LocaleList locales = V7.a(Resources.getSystem().getConfiguration());
				Object[] tags = new Object[4];
				int count = 0;
				for (int index = 0; index < locales.size(); index++) {
					String tag = CommonUtils.languageTagFromLocale(locales.get(index));
					Objects.requireNonNull(tag);
					int needed = count + 1;
					int length = tags.length;
					if (length < needed) {
						// Grows by half plus one: 4 slots become 7, then 11, then 17.
						int capacity = length + (length >> 1) + 1;
						if (capacity < needed) {
							int highestOneBit = Integer.highestOneBit(count);
							capacity = highestOneBit + highestOneBit;
						}
						// A length near Integer.MAX_VALUE overflows the sum to a negative number,
						// which is clamped to Integer.MAX_VALUE.
						if (capacity < 0) {
							capacity = Integer.MAX_VALUE;
						}
						tags = Arrays.copyOf(tags, capacity);
					}
					tags[count] = tag;
					count = needed;
				}
				languageTags = LanguageTagLists.of(count, tags);
				LanguageEventLogger.languageTags = languageTags;
			}
		}
		event.k = languageTags;
		event.g = Boolean.TRUE;
		event.d = detail;
		event.c = eventLabel;
		event.e = logger.instanceIdTask.isSuccessful()
				? (String) logger.instanceIdTask.getResult()
				: logger.sharedPrefManager.getMlSdkInstanceId();
		event.i = 10;
		event.j = logger.sdkVersion;
		holder.logEvent = event;
		logger.transport.send(request);
	}

	@Override
	public final void run() {
		// Each kind reads the four slots with its own casts. Kinds 1 and 3 to 8 build and send one
		// log request, kind 0 polls progress, kind 2 starts an insets animation, and the rest
		// close a menu.
		switch (kind) {
			case 0:
				ImageCaptureSession transformer = (ImageCaptureSession) first;
				final ProgressHolder progress = (ProgressHolder) second;
				// Only the transformer's looper thread may run this; any other thread gets
				// IllegalStateException.
				if (Looper.myLooper() != transformer.looper) {
					throw new IllegalStateException("Transformer is accessed on the wrong thread.");
				}
				// States 1 to 6 keep polling without reading the encoder; any other state asks the
				// encoder session.
				boolean activeAndWaiting = true;
				switch (transformer.state) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 6:
						activeAndWaiting = true;
						break;
					case 5:
						break;
					default:
						// Polling stops when there is no live encoder session or it reports state 0.
						EncoderSession encoder = transformer.encoderSession;
						if (encoder != null && !encoder.released) {
							synchronized (encoder.progressLock) {
								int progressState = encoder.progressState;
								// Progress is copied only in state 2; other states leave the last
								// reported value in place.
								if (progressState == 2) {
									progress.progress = encoder.progressValue;
								}
								activeAndWaiting = progressState != 0;
							}
						} else {
							activeAndWaiting = false;
						}
						break;
				}
				// Reports percent as a fraction (45 becomes 0.45) and runs again 300 ms later on
				// the main handler. The loop ends once activeAndWaiting is false.
				if (activeAndWaiting) {
					((StatusCallback) third).onProgress(progress.progress / 100.0f);
					((VideoMetadataReader) fourth).mainHandler.postDelayed(this, 300L);
				}
				break;
			case 1:
				W8 callerThreadHandler = (W8) first;
				S8 packageManagerCompat = (S8) second;
				n6 requestInfoBuilder = (n6) third;
				String eventName = (String) fourth;
				// Kind 1 builds the same kind of event as kind 5, with its tag cache in W8.i. c()
				// is given the builder before zzc() is read for the detail field.
				packageManagerCompat.c(requestInfoBuilder);
				String sessionPackage = packageManagerCompat.zzc();
				a8 requestInfo = new a8();
				requestInfo.a = callerThreadHandler.a;
				requestInfo.b = callerThreadHandler.b;
				Yg languageTags;
				synchronized (W8.class) {
					languageTags = W8.i;
					if (languageTags == null) {
						LocaleList locales = V7.a(Resources.getSystem().getConfiguration());
						Object[] tags = new Object[4];
						int count = 0;
						for (int index = 0; index < locales.size(); index++) {
							String tag = CommonUtils.languageTagFromLocale(locales.get(index));
							Objects.requireNonNull(tag);
							int needed = count + 1;
							int length = tags.length;
							if (length < needed) {
								int capacity = length + (length >> 1) + 1;
								if (capacity < needed) {
									int highestOneBit = Integer.highestOneBit(count);
									capacity = highestOneBit + highestOneBit;
								}
								if (capacity < 0) {
									capacity = Integer.MAX_VALUE;
								}
								tags = Arrays.copyOf(tags, capacity);
							}
							tags[count] = tag;
							count = needed;
						}
						languageTags = Ug.h(count, tags);
						W8.i = languageTags;
					}
				}
				requestInfo.k = languageTags;
				requestInfo.g = Boolean.TRUE;
				requestInfo.d = sessionPackage;
				requestInfo.c = eventName;
				if (callerThreadHandler.f.f()) {
					requestInfo.e = (String) callerThreadHandler.f.d();
				} else {
					requestInfo.e = callerThreadHandler.d.getMlSdkInstanceId();
				}
				requestInfo.i = 10;
				requestInfo.j = callerThreadHandler.h;
				packageManagerCompat.e(requestInfo);
				callerThreadHandler.c.a(packageManagerCompat);
				return;
			case 2:
				// Listeners get the start callback before the animator is started.
				AnimationDispatcher.dispatchAnimationStart((View) first, (InsetsAnimation) second, (ValuePair) third);
				((ValueAnimator) fourth).start();
				break;
			case 3:
				// Kind 3 records the event type, builds the base event from the detail (or "NA")
				// and the source string, then sends the pair.
				DownloadEventLogger eventLogger = (DownloadEventLogger) first;
				ValuePair eventHolder = (ValuePair) second;
				EventName eventType = (EventName) third;
				String eventSource = (String) fourth;
				CaptureRequestState eventState = (CaptureRequestState) eventHolder.first;
				eventState.second = eventType;
				DownloadEventDetails eventDetails = (DownloadEventDetails) eventState.first;
				String eventDetail;
				if (eventDetails == null || (eventDetail = eventDetails.label) == null || eventDetail.isEmpty()) {
					eventDetail = "NA";
				}
				eventHolder.second = eventLogger.buildBaseEvent(eventDetail, eventSource);
				eventLogger.transport.send(eventHolder);
				break;
			case 4:
				// Kind 4 logs a model download event; the name is always MODEL_DOWNLOAD, whatever
				// the details say.
				DownloadEventLogger entityExtractionExecutor = (DownloadEventLogger) first;
				ValuePair requestHolder = (ValuePair) second;
				DownloadDetails downloadDetails = (DownloadDetails) third;
				RemoteModel remoteModel = (RemoteModel) fourth;
				EventName eventType2 = EventName.MODEL_DOWNLOAD;
				((CaptureRequestState) requestHolder.first).second = eventType2;
				PendingResult firebaseInstallationId = entityExtractionExecutor.installationIdTask;
				// Without a successful installation-ID task, the ID comes from IdResolver for this
				// logger's library name.
				String firebaseInstallationId2 = firebaseInstallationId.isSuccessful()
						? (String) firebaseInstallationId.getResult()
						: IdResolver.INSTANCE.resolve(entityExtractionExecutor.libraryName);
				requestHolder.second = entityExtractionExecutor.buildBaseEvent("NA", firebaseInstallationId2);
				SharedPrefManager sharedPrefManager = entityExtractionExecutor.sharedPrefManager;
				Logger requestInfoBuilder2 = RemoteModelUtils.logger;
				ModelType modelType = downloadDetails.modelType;
				String modelHash = remoteModel.getModelHash();
				Box builder = new Box(13, false);
				ModelInfoBuilder modelInfoBuilder = new ModelInfoBuilder();
				modelInfoBuilder.name = remoteModel.getModelNameForBackend();
				modelInfoBuilder.source = ModelSource.CLOUD;
				// A null hash is stored as an empty string, so the builder never holds null.
				if (modelHash == null) {
					modelHash = "";
				}
				modelInfoBuilder.hash = modelHash;
				// The mapping uses ModelType ordinals, so reordering that enum's constants changes
				// the reported kind. Unlisted ordinals report TYPE_UNKNOWN.
				switch (modelType.ordinal()) {
					case 2:
						modelInfoBuilder.kind = ModelKind.BASE_TRANSLATE;
						break;
					case 4:
						modelInfoBuilder.kind = ModelKind.CUSTOM;
						break;
					case 5:
						modelInfoBuilder.kind = ModelKind.BASE_DIGITAL_INK;
						break;
					default:
						modelInfoBuilder.kind = ModelKind.TYPE_UNKNOWN;
						break;
				}
				builder.content = new ModelInfo(modelInfoBuilder);
				ModelEventOptions modelOptions = new ModelEventOptions(builder);
				CaptureRequestState requestInfoBuilder3 = new CaptureRequestState(8);
				requestInfoBuilder3.third = downloadDetails.status;
				requestInfoBuilder3.fifth = downloadDetails.errorCode;
				requestInfoBuilder3.sixth = (long) downloadDetails.detailCode;
				requestInfoBuilder3.first = modelOptions;
				// Time from the download start to the model's first use.
				if (downloadDetails.includeFirstUseDelay) {
					long modelDownloadBeginTimeMs = sharedPrefManager.getModelDownloadBeginTimeMs(remoteModel);
					// A zero begin time means none was recorded; it is logged and the delay field
					// stays unset.
					if (modelDownloadBeginTimeMs == 0) {
						requestInfoBuilder2.d("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
					} else {
						long modelFirstUseTimeMs = sharedPrefManager.getModelFirstUseTimeMs(remoteModel);
						// The first-use time is stored only once, so later reports measure the
						// delay to that same moment.
						if (modelFirstUseTimeMs == 0) {
							modelFirstUseTimeMs = SystemClock.elapsedRealtime();
							sharedPrefManager.setModelFirstUseTimeMs(remoteModel, modelFirstUseTimeMs);
						}
						// Subtraction binds before the mask, which clears the sign bit: a
						// difference of -1 becomes Long.MAX_VALUE, never a negative value.
						requestInfoBuilder3.second = modelFirstUseTimeMs - modelDownloadBeginTimeMs & 0x7FFFFFFFFFFFFFFFL;
					}
				}
				// Time elapsed since the download start.
				if (downloadDetails.includeDownloadTime) {
					long downloadBeginTimeMs = sharedPrefManager.getModelDownloadBeginTimeMs(remoteModel);
					if (downloadBeginTimeMs == 0) {
						requestInfoBuilder2.d("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
					} else {
						// Same sign-bit mask; here the end point is the current elapsedRealtime
						// rather than a stored time.
						requestInfoBuilder3.fourth = SystemClock.elapsedRealtime() - downloadBeginTimeMs & 0x7FFFFFFFFFFFFFFFL;
					}
				}
				((CaptureRequestState) requestHolder.first).third = new DownloadEvent(requestInfoBuilder3);
				entityExtractionExecutor.transport.send(requestHolder);
				return;
			case 5:
				// Kind 5 works like kind 7 for the inference logger; an empty locale list gives
				// the shared InferenceTagList.EMPTY.
				InferenceEventLogger nativeLog = (InferenceEventLogger) first;
				ValuePair requestHolder4 = (ValuePair) second;
				InferenceEventName nativeMLException = (InferenceEventName) third;
				String failedResponseLog = (String) fourth;
				DetailHolder detailHolder = (DetailHolder) requestHolder4.first;
				detailHolder.eventName = nativeMLException;
				InferenceEventDetails mlDetail = (InferenceEventDetails) detailHolder.details;
				String mlExceptionString;
				if (mlDetail != null) {
					mlExceptionString = mlDetail.label;
					int checkMode = StringChecks.mode;
					if (mlExceptionString == null || mlExceptionString.isEmpty()) {
						mlExceptionString = "NA";
					}
				} else {
					mlExceptionString = "NA";
				}
				a8 basePayloadBuilder = new a8();
				basePayloadBuilder.a = nativeLog.packageName;
				basePayloadBuilder.b = nativeLog.versionName;
				InferenceTagList nativeLanguageTags;
				synchronized (InferenceEventLogger.class) {
					nativeLanguageTags = InferenceEventLogger.languageTags;
					if (nativeLanguageTags == null) {
						LocaleList locales = V7.a(Resources.getSystem().getConfiguration());
						Object[] tags = new Object[4];
						int count = 0;
						for (int index = 0; index < locales.size(); index++) {
							String tag = CommonUtils.languageTagFromLocale(locales.get(index));
							Objects.requireNonNull(tag);
							int needed = count + 1;
							int length = tags.length;
							if (length < needed) {
								int capacity = length + (length >> 1) + 1;
								if (capacity < needed) {
									int highestOneBit = Integer.highestOneBit(count);
									capacity = highestOneBit + highestOneBit;
								}
								if (capacity < 0) {
									capacity = Integer.MAX_VALUE;
								}
								tags = Arrays.copyOf(tags, capacity);
							}
							tags[count] = tag;
							count = needed;
						}
						InferenceListFactory listFactory = InferenceLists.FACTORY;
						nativeLanguageTags = count == 0 ? InferenceTagList.EMPTY : new InferenceTagList(count, tags);
						InferenceEventLogger.languageTags = nativeLanguageTags;
					}
				}
				basePayloadBuilder.k = nativeLanguageTags;
				basePayloadBuilder.g = Boolean.TRUE;
				basePayloadBuilder.d = mlExceptionString;
				basePayloadBuilder.c = failedResponseLog;
				if (nativeLog.instanceIdTask.isSuccessful()) {
					basePayloadBuilder.e = (String) nativeLog.instanceIdTask.getResult();
				} else {
					basePayloadBuilder.e = nativeLog.sharedPrefManager.getMlSdkInstanceId();
				}
				basePayloadBuilder.i = 10;
				basePayloadBuilder.j = nativeLog.sdkVersion;
				requestHolder4.second = basePayloadBuilder;
				nativeLog.transport.send(requestHolder4);
				return;
			case 6:
				// Kind 6 works like kind 7 for the remote logger; the fourth slot becomes the
				// event label field c.
				RemoteEventLogger remoteModelManager = (RemoteEventLogger) first;
				RemoteEventRequest info = (RemoteEventRequest) second;
				RemoteEventName error2 = (RemoteEventName) third;
				String modelName = (String) fourth;
				RequestHolder infoHolder = (RequestHolder) info;
				CaptureRequestState infoState = (CaptureRequestState) infoHolder.request;
				infoState.second = error2;
				RemoteEventDetails details = (RemoteEventDetails) infoState.first;
				String detailsString2 = (details == null || details.label == null || details.label.isEmpty())
						? "NA"
						: details.label;
				a8 localInfo2 = new a8();
				localInfo2.a = remoteModelManager.packageName;
				localInfo2.b = remoteModelManager.versionName;
				RemoteTagList modelLanguageTags;
				synchronized (RemoteEventLogger.class) {
					modelLanguageTags = RemoteEventLogger.languageTags;
					if (modelLanguageTags == null) {
						LocaleList locales = V7.a(Resources.getSystem().getConfiguration());
						Object[] tags = new Object[4];
						int count = 0;
						for (int index = 0; index < locales.size(); index++) {
							String tag = CommonUtils.languageTagFromLocale(locales.get(index));
							Objects.requireNonNull(tag);
							int needed = count + 1;
							int length = tags.length;
							if (length < needed) {
								int capacity = length + (length >> 1) + 1;
								if (capacity < needed) {
									int highestOneBit = Integer.highestOneBit(count);
									capacity = highestOneBit + highestOneBit;
								}
								if (capacity < 0) {
									capacity = Integer.MAX_VALUE;
								}
								tags = Arrays.copyOf(tags, capacity);
							}
							tags[count] = tag;
							count = needed;
						}
						modelLanguageTags = RemoteTagLists.of(count, tags);
						RemoteEventLogger.languageTags = modelLanguageTags;
					}
				}
				localInfo2.k = modelLanguageTags;
				localInfo2.g = Boolean.TRUE;
				localInfo2.d = detailsString2;
				localInfo2.c = modelName;
				if (remoteModelManager.instanceIdTask.isSuccessful()) {
					localInfo2.e = (String) remoteModelManager.instanceIdTask.getResult();
				} else {
					localInfo2.e = remoteModelManager.sharedPrefManager.getMlSdkInstanceId();
				}
				localInfo2.i = 10;
				localInfo2.j = remoteModelManager.sdkVersion;
				infoHolder.logEvent = localInfo2;
				remoteModelManager.transport.send(info);
				return;
			case 7:
				populateRequest();
				return;
			case 8:
				populateRequestWithDetails();
				return;
			default:
				// Kind 9 and any unlisted kind land here. The first slot may be null, which skips
				// closing a child menu.
				Box menu = (Box) fourth;
				CascadingPopup resourcesMenu = (CascadingPopup) menu.content;
				MenuEntry menuItem2 = (MenuEntry) second;
				MenuInfo child2 = (MenuInfo) first;
				if (child2 != null) {
					// The flag is raised only around this close call and lowered right after, so
					// only this close is immediate.
					resourcesMenu.closeImmediately = true;
					child2.menu.close(false);
					resourcesMenu.closeImmediately = false;
				}
				// The item action runs only for an enabled item that has a submenu.
				if (menuItem2.isEnabled() && menuItem2.hasSubMenu()) {
					((MenuModel) third).performItemAction(menuItem2, null, 4);
				}
				break;
		}
	}
}
