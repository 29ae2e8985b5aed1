/*
 * Supplies objects on demand by index: HTTP clients with different timeouts, a 1280 by 720 frame
 * use case, a tone generator, an ML Kit text recognizer, or a side effect that returns Unit.
 */
package app.calverel.glue;

import android.media.ToneGenerator;
import android.util.Size;

import app.detect.AppSettings;

import cam.FrameUseCase;

import camimpl.ConfigKeys;
import camimpl.ImmutableOptions;
import camimpl.MutableOptions;
import camimpl.UseCaseConfig;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import http.HttpClient;
import http.HttpClientBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ktcore.Failure;

import ktfunctions.NoArgFunction;

import okhttp3.internal.Util;
import resolution.AspectStrategy;
import resolution.ResolutionRule;
import resolution.SizeRule;

import video.PostResultTask;

public final class DashInitFactory implements NoArgFunction {
    public final int index;

    public DashInitFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object create() {
        switch (index) {
            case 0:
                {
                    HttpClientBuilder builder = new HttpClientBuilder();
                    // Index 0 gives a 20 second client; indexes 3, 4 and 6 use 12 seconds, 45
                    // seconds and 8 minutes, and 8 keeps the builder's defaults.
                    builder.setTimeout(20L, TimeUnit.SECONDS);
                    return new HttpClient(builder);
                }
            case 1:
                {
                    PostResultTask configBuilder = new PostResultTask(3);
                    AspectStrategy strategy = AspectStrategy.DEFAULT;
                    // The 1280 by 720 target size goes into a ResolutionRule with the default
                    // aspect strategy; the options are frozen into an immutable config and
                    // validated before the use case is built from it.
                    SizeRule sizeRule = new SizeRule(new Size(1280, 720), 3);
                    ResolutionRule rule = new ResolutionRule(strategy, sizeRule);
                    MutableOptions options = configBuilder.options;
                    options.put(ConfigKeys.RESOLUTION_RULE, rule);
                    UseCaseConfig config = new UseCaseConfig(ImmutableOptions.from(options));
                    ConfigKeys.validate(config);
                    FrameUseCase useCase = new FrameUseCase(config);
                    useCase.mode = FrameUseCase.DEFAULT_MODE;
                    return useCase;
                }
            case 2:
                {
                    Object toneGenerator;
                    try {
                        toneGenerator = new ToneGenerator(5, 90);
                    } catch (Throwable ex) {
                        toneGenerator = L6.a(ex);
                    }
                    // A failed construction yields no tone generator
                    return (ToneGenerator) (!(toneGenerator instanceof Failure) ? toneGenerator : null);
                }
            case 3:
                {
                    HttpClientBuilder builder = new HttpClientBuilder();
                    builder.setTimeout(12L, TimeUnit.SECONDS);
                    return new HttpClient(builder);
                }
            case 4:
                {
                    HttpClientBuilder builder = new HttpClientBuilder();
                    builder.setTimeout(45L, TimeUnit.SECONDS);
                    return new HttpClient(builder);
                }
            case 5:
                {
                    // Returns an ML Kit client for Latin script text with default options.
                    return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
                }
            case 6:
                {
                    HttpClientBuilder builder = new HttpClientBuilder();
                    TimeUnit unit = TimeUnit.MINUTES;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // The 5 minute extra timeout is checked by checkDuration and stored in
                    // milliseconds, while the regular timeout is 8 minutes.
                    builder.extraTimeoutMillis = Util.checkDuration("timeout", 5L, unit);
                    builder.setTimeout(8L, unit);
                    return new HttpClient(builder);
                }
            case 7:
                // Clears the selection in AppSettings and returns Unit.
                AppSettings.setSelection(null);
                return Unit.INSTANCE;
            case 8:
                return new HttpClient(new HttpClientBuilder());
            case 9:
                // Index 9 does nothing and returns Unit.
                return Unit.INSTANCE;
            default:
                // Any index above 9, or a negative one, throws, so this factory must only be built
                // with 0 to 9.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
