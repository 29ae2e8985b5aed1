/*
 * Handles speech recognizer callbacks for a DashService. A final or partial result that matches
 * the save-clip pattern locks a clip. Final results and matched partials schedule the service's
 * voice restart task 600 ms later on its main handler. Errors schedule that task after an
 * exponential backoff, or stop recognition after a permission error or more than 40 retries. The
 * retry count is kept on the service and reset whenever the recognizer reports it is ready.
 */
package app.calverel.glue;

import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.norlanor.calverel.cam.DashService;

import app.detect.AppSettings;
import app.detect.ClipPatterns;

import java.util.Collection;
import java.util.regex.Pattern;
import kotlin.collections.EmptyList;

// Speech recognition callbacks that save a clip when a result matches the save-clip pattern.
public final class VoiceListener implements RecognitionListener {
    public final DashService service;
    public final SpeechRecognizer recognizer;

    public VoiceListener(DashService service, SpeechRecognizer recognizer) {
        this.service = service;
        this.recognizer = recognizer;
    }

    /** True if any hypothesis in the Bundle matches the save-clip pattern. */
    public static boolean hasMatchingResult(Bundle bundle) {
        // A null bundle or a missing results list becomes an empty list, which gives false.
        Collection list = bundle != null ? bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        if (list == null) list = EmptyList.INSTANCE;
        if (!list.isEmpty()) {
            for (String hypothesis : (Collection<String>) list) {
                // find() matches anywhere inside a hypothesis, so the pattern need not cover the
                // whole phrase.
                if (((Pattern) ClipPatterns.saveClipPattern.element).matcher(hypothesis).find()) return true;
            }
        }
        return false;
    }

    @Override
    public void onBeginningOfSpeech() {}
    @Override
    public void onBufferReceived(byte[] buffer) {}
    @Override
    public void onEndOfSpeech() {}
    @Override
    public void onEvent(int eventType, Bundle params) {}

    @Override
    public void onError(int error) {
        // The count goes up before it is tested, so the 41st error since the last ready callback
        // stops recognition.
        service.speechRetries++;
        if (error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS
                || service.speechRetries > 40) {
            service.stopVoiceRecognition();
        } else {
            // The delay doubles per retry and is capped: 1 retry gives 2000 ms, 4 give 16000 ms,
            // and 5 or more give 32000 ms, which is cut to 30000 ms.
            long backoff = Math.min(30_000L, 1000L << Math.min(service.speechRetries, 5));
            Handler handler = service.mainHandler;
            // Removing any pending restart first keeps a single scheduled restart.
            handler.removeCallbacks(service.voiceRestartTask);
            handler.postDelayed(service.voiceRestartTask, backoff);
        }
    }

    @Override
    public void onPartialResults(Bundle bundle) {
        if (hasMatchingResult(bundle)) {
            service.lockClip("Voice: save clip");
            // After a partial match the session is cancelled and restarted 600 ms later.
            recognizer.cancel();
            Handler handler = service.mainHandler;
            handler.removeCallbacks(service.voiceRestartTask);
            handler.postDelayed(service.voiceRestartTask, 600L);
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        AppSettings.voiceListening.setValue(Boolean.TRUE);
        // The reset means backoff starts again from 2000 ms after the recognizer comes back.
        service.speechRetries = 0;
    }

    @Override
    public void onResults(Bundle bundle) {
        if (hasMatchingResult(bundle)) {
            service.lockClip("Voice: save clip");
        }
        Handler handler = service.mainHandler;
        // The restart is scheduled whether or not the result matched.
        handler.removeCallbacks(service.voiceRestartTask);
        handler.postDelayed(service.voiceRestartTask, 600L);
    }

    @Override
    public void onRmsChanged(float rmsdB) {}
}
