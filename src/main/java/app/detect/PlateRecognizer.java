/*
 * Loads two ONNX Runtime sessions from model bytes within one shared environment. Through
 * recognize, it turns a plate crop into text, per-character confidences and a sharpness score.
 * recognize packs the crop into a planar float tensor, runs the reader, decodes the step scores
 * greedily, and passes the crop's greyscale to Sharpness.laplacianVariance. Nothing in this class
 * runs the detector session; the constructor only creates it.
 */
package app.detect;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;


import java.nio.FloatBuffer;
import java.util.Collections;

/**
 * The two plate models: the detector (session, run by MainActivity.detectPlate on a 1×3×384×384
 * letterboxed frame) and the reader (a 1×3×64×128 plate crop in, per-step character scores out).
 */
public final class PlateRecognizer {
    /** Reader output classes: 0 is the CTC blank, then these characters. */
    public static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public final OrtEnvironment env;
    public final OrtSession session;
    public final OrtSession reader;

    public PlateRecognizer(byte[] detModel, byte[] ocrModel) throws OrtException {
        this.env = OrtEnvironment.getEnvironment();
        // Both sessions use default options. An OrtException from either model's bytes escapes the
        // constructor.
        this.session = env.createSession(detModel, new OrtSession.SessionOptions());
        this.reader = env.createSession(ocrModel, new OrtSession.SessionOptions());
    }

    /**
     * Reads a 128×64 plate crop. The reader's scores (1×T×(1+ALPHABET) or T×(1+ALPHABET)) are
     * decoded greedily: the best class per step, repeats merged, blanks dropped; each character's
     * confidence is its softmax share. The third value is the crop's sharpness.
     */
    public PlateRead recognize(PixelGrid crop) throws OrtException {
        int w = crop.width, h = crop.height, n = w * h;
        FloatBuffer input = FloatBuffer.allocate(3 * n);
        for (int i = 0; i < n; i++) {
            int px = crop.pixels[i];
            // The planes follow one another: bits 16–23 of each pixel fill [0, n), bits 8–15 fill
            // [n, 2n) and bits 0–7 fill [2n, 3n), each scaled to 0..1.
            input.put(i, (px >> 16 & 0xff) / 255.0f);
            input.put(n + i, (px >> 8 & 0xff) / 255.0f);
            input.put(2 * n + i, (px & 0xff) / 255.0f);
        }
        StringBuilder text = new StringBuilder();
        // At most 64 characters are kept. Later steps are still scanned and still update previous,
        // but they append nothing.
        float[] conf = new float[64];
        try (OnnxTensor tensor = OnnxTensor.createTensor(env, input, new long[]{1, 3, h, w});
             OrtSession.Result result = reader.run(Collections.singletonMap(reader.getInputNames().iterator().next(), tensor))) {
            Object value = result.get(0).getValue();
            // A rank-3 output has its batch dimension stripped, a rank-2 output is used as it is,
            // and any other type fails the cast.
            float[][] steps = value instanceof float[][][] ? ((float[][][]) value)[0] : (float[][]) value;
            int previous = 0;
            for (float[] scores : steps) {
                int best = 0;
                for (int c = 1; c < scores.length; c++) if (scores[c] > scores[best]) best = c;
                // Class 0 and any repeat of the previous step's class add nothing, so steps A, A,
                // blank, A read "AA". Classes past the alphabet are skipped, but they still become
                // previous.
                if (best != 0 && best != previous && best <= ALPHABET.length() && text.length() < conf.length) {
                    double sum = 0;
                    for (float s : scores) sum += Math.exp(s - scores[best]);
                    // This gives the winning class's softmax probability. For example, scores (0,
                    // 2, 0) give sum e⁻² + 1 + e⁻² ≈ 1.27, so the confidence is about 0.79.
                    conf[text.length()] = (float) (1 / sum);
                    text.append(ALPHABET.charAt(best - 1));
                }
                previous = best;
            }
        }
        float[] confidences = new float[text.length()];
        System.arraycopy(conf, 0, confidences, 0, confidences.length);
        return new PlateRead(text.toString(), confidences, Sharpness.laplacianVariance(crop.toGrayscale(), w, h));
    }
}
