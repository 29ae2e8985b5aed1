/*
 * Stores and moves app data, picking its behaviour from two fields: an integer kind and a single
 * untyped store object. Each constructor sets up one role, and the methods for that role cast
 * store to the type they need, so calling a method from another role fails at the cast. The
 * settings role reads contacts, capture mode and flags from shared preferences. The data role
 * keeps clip metadata in one JSON file, one JSON file per trip, and subtitle files under the app's
 * files directory. Other roles upload gzipped JSON over HTTP, prune and flush an event database,
 * build event-store objects, attach future completers and record expanded face boxes per
 * timestamp.
 */
package app.trips;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import model.LogResponse;
import model.Payload;

import app.detect.CaptureMode;
import app.detect.ClipMeta;
import app.detect.GpsFix;
import app.detect.SortKeyComparator;
import app.detect.Trip;

import scheduling.VideoInfo;

import encoder.EncoderSession;

import eventstore.ContextRowMapper;
import eventstore.DbContract;
import eventstore.Encoding;
import eventstore.EventStoreFactory;

import result.Failure;
import result.Pair;

import synchronization.Supplier;

import collections.ListCopies;
import collections.MapUtils;

import remote.RemoteCall;

import adapter.Completer;
import adapter.OverlayRenderer;

import listeners.OutputListener;

import text.StateNames;

import json.EncoderConfig;
import json.JsonWriter;

import futures.AsyncFunction;
import futures.FutureCallback;
import futures.FutureChain;
import futures.Futures;
import futures.ListFuture;

import concurrent.ListenableResult;

import inject.ContextHolder;
import injection.ScopedProvider;

import app.drm.DrmEventDispatcher;

import time.TimeSource;

import slots.Slot;

import callbacks.IndexCallback;

import ranges.IntRange;
import ranges.IntRangeIterator;

import logging.DebugLog;

import primitive.LongList;

import bounds.Argument;

import function.Transformer;

import encoding.TransportException;

import transport.TransportContext;

import service.ServiceClient;
import service.ServiceProxy;

import binder.BaseProxy;
import binder.ParcelWriter;

import tasks.TaskCompletion;

import provider.InstanceProvider;

import backends.CreationContextFactory;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;

import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Y7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.k6;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * kind selects the branch in get, execute and attachCompleter, and the constructors choose which
 * object store holds.
 */
public final class TripDataStore implements OverlayRenderer, AsyncFunction, ScopedProvider, Supplier, FutureCallback, RemoteCall {
    /**
     * Fixed at construction, and read only by switch statements.
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor and kind, for example TreeMap for kind 12,
     * Slot[] for 21, LongList for 22 and SharedPreferences for 13.
     */
    public Object store;

    /**
     * store must be the TreeMap from the kind 12 constructor. Boxes use coordinates normalised to
     * 0..1, and a second call with the same timestamp replaces the earlier list.
     */
    public void putBoxes(long timestamp, ArrayList faces) {
        TreeMap boxes = (TreeMap) this.store;
        ArrayList expanded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(faces, 10));
        // widen each box by 35% of its size on every side (vertically 1.4 times more), clamped to [0, 1]
        for (Object item : faces) {
            RectF r = (RectF) item;
            float extraX = r.width() * 0.35f;
            // Example: a box from 0.2 to 0.4 wide and 0.1 tall gets extraX 0.07 and extraY
            // 0.1*0.35*1.4 = 0.049, so left becomes 0.13 and right becomes 0.47.
            float extraY = r.height() * 0.35f * 1.4f;
            float left = (r.left - extraX) < 0.0f ? 0.0f : r.left - extraX;
            float top = (r.top - extraY) < 0.0f ? 0.0f : r.top - extraY;
            float right = r.right + extraX > 1.0f ? 1.0f : r.right + extraX;
            float bottom = r.bottom + extraY > 1.0f ? 1.0f : r.bottom + extraY;
            expanded.add(new RectF(left, top, right, bottom));
        }
        boxes.put(Long.valueOf(timestamp), expanded);
    }

    /**
     * Sends the OutputListener held in store to the remote service as a one-way call, then
     * completes the task with null once transact has returned.
     */
    @Override
    public void accept(Object t, Object u) {
        try {
            a_2 client = (ServiceClient) t;
            TaskCompletion completion = (TaskCompletion) u;
            BaseProxy proxy = (ServiceProxy) client.q();
            OutputListener result = (OutputListener) this.store;
            Parcel _data = Parcel.obtain();
            _data.writeInterfaceToken(proxy.descriptor);
            ParcelWriter.writeParcelable(_data, result);
            try {
                // Code 1 with flag 1 and a null reply parcel, so nothing is read back.
                proxy.remote.transact(1, _data, null, 1);
            } finally {
                // Runs in finally so the parcel is recycled even when transact throws.
                _data.recycle();
            }
            completion.setResult(null);
        } catch (Throwable e) {
            // Rethrows any failure unchecked, which leaves the task without a result.
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs the Transformer in store on the calling thread and wraps its value in a future that is
     * already complete. An exception from the transformer escapes apply and is not held inside the
     * future.
     */
    @Override
    public ListenableResult apply(Object input) {
        return Futures.immediateFuture(((Transformer) this.store).apply(input));
    }

    /**
     * store must be a CctBackend. POSTs the payload as gzip-compressed JSON, maps failures while
     * opening or encoding to a 500 or 400 response, returns redirects with their target URL, and
     * on 200 reads the server's next-request wait from the body.
     */
    public HttpResponse send(HttpRequest request) throws IOException {
        CctBackend backend = (CctBackend) this.store;
        URL url = (URL) request.url;
        k6.a("CctTransportBackend", "Making request to: %s", url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, and the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
            // The dataEncoder is another TripDataStore whose store is the EncoderConfig read on
            // the line after next.
            TripDataStore encoder = backend.dataEncoder;
            Payload payload = (Payload) request.payload;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            EncoderConfig config = (EncoderConfig) encoder.store;
            JsonWriter context = new JsonWriter(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            context.add(payload);
            context.finish();
            // The JsonWriter writes through a BufferedWriter that the try block never closes.
            // Without this flush, buffered JSON would be missing when the gzip stream is closed.
            context.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0L);
        } catch (TransportException | IOException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
            return new HttpResponse(400, null, 0L);
        }
        // The response is read only after try-with-resources has closed the gzip stream, which
        // writes the gzip trailer, so the request body is complete. An IOException here propagates
        // to the caller.
        int responseCode = connection.getResponseCode();
        Log.i("TransportRuntime.".concat("CctTransportBackend"), StateNames.prefixed(responseCode, "Status Code: "));
        Log.i("TransportRuntime.".concat("CctTransportBackend"),
                "Content-Type: " + connection.getHeaderField("Content-Type"));
        Log.i("TransportRuntime.".concat("CctTransportBackend"),
                "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 count as redirects. Any other non-200 code returns with no URL and
        // a wait of 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new HttpResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
        }
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        }
        // The body is decompressed only when the response header says gzip, otherwise it is read
        // as is.
        try (InputStream inputStream = connection.getInputStream();
                InputStream body = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestWaitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(body))).nextRequestWaitMillis;
            return new HttpResponse(responseCode, null, nextRequestWaitMillis);
        }
    }

    /**
     * Builds event-store objects. Kind 7 wraps the Context from a ContextHolder, kind 18 asks a
     * nested TripDataStore (default branch) for its EventStoreFactory, and every other kind makes
     * the factory from an InstanceProvider's Context. The numeric arguments are passed as given.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 7: {
                Context context = (Context) ((ContextHolder) this.store).instance;
                TimeSource clock = new TimeSource(25);
                TimeSource secondClock = new TimeSource(24);
                return new CreationContextFactory(context, clock, secondClock);
            }
            case 18: {
                TimeSource clock = new TimeSource(25);
                TimeSource secondClock = new TimeSource(24);
                // store here is another TripDataStore, whose get lands in the default branch and
                // must return an EventStoreFactory.
                EventStoreFactory factory = (EventStoreFactory) ((TripDataStore) this.store).get();
                Encoding config = Encoding.DEFAULT;
                return new DbContract(clock, secondClock, config, factory);
            }
            default: {
                Context context = (Context) ((InstanceProvider) this.store).get();
                return new EventStoreFactory(context, 4, "com.google.android.datatransport.events");
            }
        }
    }

    /**
     * The caller is responsible for pairing kind with a store of the type that kind's methods cast
     * to.
     */
    public TripDataStore(int kind, Object store) {
        this.kind = kind;
        this.store = store;
    }

    /**
     * Settings role (kind 13). Mode 0 is private app preferences, and prefs holds the same object
     * as store.
     */
    public TripDataStore(ContextWrapper wrapper) {
        this(13, wrapper.getSharedPreferences("dash", 0));
        this.prefs = this.store;
    }

    /**
     * store stays null, so any method that casts store would fail, leaving only getVersion,
     * onEvent and onSuccess usable.
     */
    public TripDataStore(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 12 starts with an empty TreeMap for putBoxes, since the empty pairs array adds nothing.
     * Every other kind stores a TimeSource built with 12.
     */
    public TripDataStore(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12: {
                Pair[] pairs = new Pair[0];
                TreeMap map = new TreeMap<>();
                MapUtils.putAll(map, pairs);
                this.store = map;
                return;
            }
            default:
                this.store = new TimeSource(12);
                return;
        }
    }

    /**
     * Kind 21. There is one Slot per id, in the same order, and an empty array gives an empty Slot
     * array.
     */
    public TripDataStore(int[] ids) {
        this.kind = 21;
        this.store = new Slot[ids.length];
        for (int index = 0; index < ids.length; index++) {
            ((Slot[]) this.store)[index] = new Slot(ids[index]);
        }
    }

    /**
     * Kind 22. The values are copied first, so later changes to the caller's array do not reach
     * the list. A null array gives an empty list with room for 16.
     */
    public TripDataStore(long[] values) {
        this.kind = 22;
        LongList list;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new LongList(copy.length);
            // append all values at the end, growing the backing array when needed
            int insertAt = list.size;
            if (insertAt < 0) {
                Argument.fail("");
                throw null;
            }
            if (copy.length != 0) {
                // Growth example: capacity 4 and size 4 plus 3 new values needs 7, and 4*3/2 is 6,
                // so the array grows to 7. Here the list was created with capacity equal to the
                // number of values.
                int required = copy.length + insertAt;
                long[] content = list.content;
                if (content.length < required) {
                    list.content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                }
                long[] target = list.content;
                int size = list.size;
                // Shifting the tail is needed only when inserting before the end. When appending,
                // insertAt equals size and this is skipped.
                if (insertAt != size) {
                    ArraysKt.copyInto(target, target, copy.length + insertAt, insertAt, size);
                }
                ArraysKt.copyInto(copy, target, insertAt, 0, copy.length);
                list.size += copy.length;
            }
        } else {
            list = new LongList(16);
        }
        this.store = list;
    }

    /**
     * Returns the constant 1 regardless of kind or store.
     */
    public int getVersion() {
        return 1;
    }

    /**
     * store must be the platform AutofillManager, and the call is passed to it unchanged.
     */
    public void notifyViewVisibilityChanged(View view, int virtualId, boolean isVisible) {
        ((AutofillManager) this.store).notifyViewVisibilityChanged(view, virtualId, isVisible);
    }

    /**
     * Attaches a completer to a FutureChain (kind 3) or to a ListFuture (all other kinds). The
     * condition passed with the message is false when a completer is already set. The returned
     * label shows the chain in the first branch but this wrapper in the second.
     */
    @Override
    public String attachCompleter(Completer completer) {
        switch (this.kind) {
            case 3: {
                FutureChain chain = (FutureChain) this.store;
                Y7.e("The result can only set once!", chain.completer == null);
                chain.completer = completer;
                return "FutureChain[" + chain + "]";
            }
            default: {
                boolean unset = true;
                ListFuture future = (ListFuture) this.store;
                if (future.completer != null) {
                    unset = false;
                }
                Y7.e("The result can only set once!", unset);
                future.completer = completer;
                return "ListFuture[" + this + "]";
            }
        }
    }

    /**
     * Does nothing for every dispatcher.
     */
    public void onEvent(DrmEventDispatcher dispatcher) {
    }

    /**
     * Reads the clip list twice: first to find the first clip with this uri and keep its name,
     * then to save every clip whose uri differs. A uri that appears more than once is removed
     * entirely.
     */
    public void deleteClip(String uri) {
        ClipMeta clip = null;
        Iterator it = loadClips().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((ClipMeta) next).uri.equals(uri)) {
                    clip = (ClipMeta) next;
                    break;
                }
            } else {
                break;
            }
        }
        Iterable iterable = loadClips();
        ArrayList remaining = new ArrayList();
        for (Object element : iterable) {
            if (!((ClipMeta) element).uri.equals(uri)) {
                remaining.add(element);
            }
        }
        saveClips(remaining);
        // The subtitle file is deleted only if a matching clip was found, and the result of delete
        // is ignored.
        if (clip != null) {
            overlayFile(clip.name).delete();
        }
    }

    /**
     * Ignores kind. It logs the error and terminates the EncoderSession held in store.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (kind) {
            default:
                DebugLog.error("VideoEncoderSession", "VideoEncoder configuration failed.", error);
                ((EncoderSession) this.store).terminate();
                return;
        }
    }

    /**
     * Ignores both the result and kind.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            default:
                return;
        }
    }

    /**
     * Contacts are kept as one string joined with "|". The default "" splits into one blank part
     * that is filtered out, so nothing saved gives an empty list. For example "a|b||" gives [a,
     * b].
     */
    public ArrayList getContacts() {
        String contacts = ((SharedPreferences) this.store).getString("contacts", "");
        // Throws if a null string was stored under "contacts".
        Intrinsics.checkNotNull(contacts);
        Iterable parts = StringsKt.split(contacts, new String[]{"|"}, false, 0);
        ArrayList contactList = new ArrayList();
        for (Object element : parts) {
            if (!StringsKt.isBlank((String) element)) {
                contactList.add(element);
            }
        }
        return contactList;
    }

    /**
     * Defaults to ROAD when nothing is stored. A stored name that valueOf rejects is caught, and
     * the Failure check then also returns ROAD.
     */
    public CaptureMode getMode() {
        Object mode;
        try {
            String name = ((SharedPreferences) this.store).getString("mode", "ROAD");
            Intrinsics.checkNotNull(name);
            mode = CaptureMode.valueOf(name);
        } catch (Throwable e) {
            mode = L6.a(e);
        }
        return (CaptureMode) (mode instanceof Failure ? CaptureMode.ROAD : mode);
    }

    /**
     * apply writes asynchronously, so the value may reach disk after the call returns, although
     * reads from the same preferences see it at once.
     */
    public void putBoolean(String key, boolean value) {
        ((SharedPreferences) this.store).edit().putBoolean(key, value).apply();
    }

    /**
     * Joined with "|", the separator getContacts splits on.
     */
    public void saveContacts(List contacts) {
        ((SharedPreferences) store).edit().putString("contacts", ListCopies.joinToString(contacts, "|", null, null, null, 62)).apply();
    }

    /**
     * store must be a ContextWrapper (the data role). Creates the overlays directory when needed
     * and swaps only the last extension for .srt. For example "a.b.mp4" gives "a.b.srt", a name
     * with no dot gives name + ".srt", and ".mp4" gives ".srt".
     */
    public File overlayFile(String clipName) {
        File dir = new File(((ContextWrapper) this.store).getFilesDir(), "overlays");
        dir.mkdirs();
        String name = clipName;
        int dot = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
        if (dot != -1) {
            name = name.substring(0, dot);
        }
        return new File(dir, name + ".srt");
    }

    /**
     * Parses every file in the trips directory. A file with bad JSON or missing any of p, id, s, e
     * or m is skipped without stopping the others. listFiles returning null, for an unreadable
     * directory, gives an empty list.
     */
    public List loadTrips() {
        File dir = new File(((ContextWrapper) this.store).getFilesDir(), "trips");
        dir.mkdirs();
        File[] listFiles = dir.listFiles();
        File[] files = listFiles == null ? new File[0] : listFiles;
        ArrayList tripList = new ArrayList();
        for (File tripFile : files) {
            Object result;
            try {
                Intrinsics.checkNotNull(tripFile);
                JSONObject json = new JSONObject(FilesKt.readText(tripFile, Charsets.UTF_8));
                JSONArray pointsJson = json.getJSONArray("p");
                String id = json.getString("id");
                long startTime = json.getLong("s");
                long endTime = json.getLong("e");
                double meters = json.getDouble("m");
                IntRange indices = Z7.g(0, pointsJson.length());
                ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                Iterator iterator = indices.iterator();
                while (((IntRangeIterator) iterator).hasNext) {
                    JSONArray point = pointsJson.getJSONArray(((IntRangeIterator) iterator).nextInt());
                    long time = point.getLong(0);
                    double latitude = point.getDouble(1);
                    double longitude = point.getDouble(2);
                    // Each point is an array of time, latitude, longitude and speed. The last two
                    // GpsFix arguments are the fixed values 0 and -1.
                    float speed = (float) point.getDouble(3);
                    points.add(new GpsFix(time, latitude, longitude, speed, 0.0f, -1.0f));
                }
                // Score defaults to -1 when missing, while hb, sp and w default to 0 through
                // optInt.
                int score = json.optInt("sc", -1);
                int hardBrakes = json.optInt("hb");
                int speedingSec = json.optInt("sp");
                int warnings = json.optInt("w");
                result = new Trip(id, startTime, endTime, meters, points, score, hardBrakes, speedingSec, warnings);
            } catch (Throwable e) {
                result = L6.a(e);
            }
            if (result instanceof Failure) {
                result = null;
            }
            Trip trip = (Trip) result;
            if (trip != null) {
                tripList.add(trip);
            }
        }
        // Returns a sorted copy using the comparator built with 4, not the list in file order.
        return ListCopies.sortedWith(tripList, new SortKeyComparator(4));
    }

    /**
     * Synchronized on this, like saveClips, so one instance never reads the file while it is
     * writing it. A missing file or any bad entry gives an empty list for the whole file, not just
     * for that entry.
     */
    public synchronized List loadClips() {
        Object result;
        try {
            File file = new File(((ContextWrapper) this.store).getFilesDir(), "clips.json");
            JSONArray arr = new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
            IntRange indices = Z7.g(0, arr.length());
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            result = destination;
            Iterator iterator = indices.iterator();
            while (((IntRangeIterator) iterator).hasNext) {
                JSONObject o = arr.getJSONObject(((IntRangeIterator) iterator).nextInt());
                String uri = o.getString("u");
                String name = o.getString("n");
                long start = o.getLong("s");
                long end = o.getLong("e");
                boolean locked = o.getBoolean("l");
                // z defaults to 0, and t, r and o default to the empty string.
                long size = o.optLong("z");
                String trip = o.optString("t");
                String reason = o.optString("r");
                String notes = o.optString("o");
                destination.add(new ClipMeta(uri, name, start, end, locked, size, trip, reason, notes));
            }
        } catch (Throwable e) {
            result = L6.a(e);
        }
        return (List) (result instanceof Failure ? EmptyList.INSTANCE : result);
    }

    /**
     * Replaces the whole file with the given list, using the same keys loadClips reads. Because
     * org.json drops a key put with a null value, a null trip, reason or notes reads back as the
     * empty string. Write failures are rethrown unchecked.
     */
    public synchronized void saveClips(ArrayList clips) {
        try {
            File file = new File(((ContextWrapper) this.store).getFilesDir(), "clips.json");
            JSONArray arr = new JSONArray();
            Iterator it = clips.iterator();
            while (it.hasNext()) {
                ClipMeta clip = (ClipMeta) it.next();
                arr.put(new JSONObject().put("u", clip.uri).put("n", clip.name).put("s", clip.start).put("e", clip.end).put("l", clip.locked).put("z", clip.size).put("t", clip.trip).put("r", clip.reason).put("o", clip.notes));
            }
            FilesKt.writeText(file, arr.toString(), Charsets.UTF_8);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The callback replaces each clip whose uri matches, and the others are kept in order. The
     * file is rewritten even when nothing matches.
     */
    public void updateClip(String uri, IndexCallback indexCallback) {
        Iterable<ClipMeta> clips = loadClips();
        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clips, 10));
        for (ClipMeta clip : clips) {
            updated.add(clip.uri.equals(uri) ? (ClipMeta) indexCallback.invoke(clip) : clip);
        }
        saveClips(updated);
    }

    /**
     * Kind 15 deletes old events and returns the count. Every other kind reads, inside a
     * transaction, the transport contexts that still have events, then schedules each one after
     * the transaction ends.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 15: {
                // drop events older than the configured clean-up age
                DbContract eventStore = (DbContract) this.store;
                // Example: clock time 1,000,000 and clean-up age 100,000 give a cutoff of 900,000,
                // so rows with timestamp_ms below 900,000 are deleted.
                long cutoff = eventStore.clock.getTime() - eventStore.config.eventCleanUpAge;
                SQLiteDatabase db = eventStore.getDb();
                db.beginTransaction();
                try {
                    int delete = db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                    db.setTransactionSuccessful();
                    return delete;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                VideoInfo initializer = (VideoInfo) this.store;
                SQLiteDatabase db = ((DbContract) initializer.store).getDb();
                db.beginTransaction();
                List contexts;
                try {
                    // DISTINCT with the join on e.context_id = t._id lists a context once, however
                    // many events it has, and skips contexts with none.
                    contexts = (List) DbContract.tryWithCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ContextRowMapper.INSTANCE);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Scheduling runs after endTransaction, so the database transaction is not held
                // open during the scheduler calls. The arguments 1 and false are passed as given.
                for (TransportContext contextToFlush : (Iterable<TransportContext>) contexts) {
                    initializer.scheduler.schedule(contextToFlush, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked exception leaves callers that do not
     * declare it. The RuntimeException return type only lets call sites write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The names MainActivity and its jobs use for the settings (kind 13) and data (kind 14) roles.

    /** The "dash" SharedPreferences, set for the settings role (kind 13). */
    public Object prefs;

    /**
     * Same file as overlayFile, with the same directory creation and extension handling.
     */
    public File subtitleFile(String clipName) {
        return overlayFile(clipName);
    }

    /** The "dash" SharedPreferences (kind 13) or the Context (kind 14). */
    public Object getHost() {
        return this.store;
    }

    /**
     * Same object as getHost.
     */
    public Object getValue() {
        return this.store;
    }

    /**
     * Same as putBoolean, including the asynchronous write.
     */
    public void putFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    /**
     * Returns a new list on every call, with blank entries removed.
     */
    public ArrayList contacts() {
        return getContacts();
    }

    /**
     * Falls back to ROAD in the same cases as getMode.
     */
    public CaptureMode mode() {
        return getMode();
    }

    /**
     * Removes every clip with this uri and its subtitle file, as deleteClip does.
     */
    public void removeClip(String uri) {
        deleteClip(uri);
    }

    /**
     * May return the immutable empty list when the file is missing or unreadable.
     */
    public List<ClipMeta> clips() {
        return loadClips();
    }

    /**
     * Reparses every trip file on each call. Nothing is cached.
     */
    public List trips() {
        return loadTrips();
    }
}
