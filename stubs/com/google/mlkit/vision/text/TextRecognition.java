// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition: the recogniser hands on to Tesseract (tess4j, Debian tesseract-ocr + tesseract-ocr-eng).
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

import static net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE;
import static net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel.RIL_WORD;

/**
 * Each process call reads the upright bitmap with Tesseract on the calling thread and returns a completed
 * task. Images whose shorter side is under 300 px are enlarged (at most 4×) first, since Tesseract misses
 * small glyphs; boxes are mapped back. Words below confidence 30, and words without a letter or digit (edges of
 * shapes read as | : _), are dropped as noise. A line is the words left of a Tesseract text line that stand
 * together: a word whose gap from the word before it is more than twice the lower of the two words' heights starts
 * a line of its own, since Tesseract puts whatever lies in a row into one text line (a pedestrian beside a car's
 * plate, read as 'l'). A line's box is the text line's box cut to its words' boxes. A line joins the
 * block above it when they overlap horizontally and the gap between them is under one line height.
 * The language data is looked up in $TESSDATA_PREFIX, then /usr/share/tesseract-ocr/{5,4.00}/tessdata.
 */
public final class TextRecognition {
    private static final String[] DATA_DIRS = {System.getenv("TESSDATA_PREFIX"),
            "/usr/share/tesseract-ocr/5/tessdata", "/usr/share/tesseract-ocr/4.00/tessdata", "/usr/share/tessdata"};

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                return Task.run(() -> recognize(image.getBitmapInternal(), options.getLanguage()));
            }

            // Releases nothing, since each recognize builds and disposes its own Tesseract engine;
            // ML Kit's close frees the recognizer.
            @Override
            public void close() {
            }
        };
    }

    static Text recognize(Bitmap bitmap, String language) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        int scale = Math.max(1, Math.min(4, (int) Math.ceil(300.0 / Math.max(1, Math.min(w, h)))));
        if (scale > 1) {
            BufferedImage big = new BufferedImage(w * scale, h * scale, BufferedImage.TYPE_INT_RGB);
            big.createGraphics().drawImage(image.getScaledInstance(w * scale, h * scale, Image.SCALE_SMOOTH), 0, 0, null);
            image = big;
        }
        Reader tesseract = new Reader();
        tesseract.setDatapath(dataPath(language));
        tesseract.setLanguage(language);
        tesseract.setVariable("user_defined_dpi", "300");
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> current = new ArrayList<>();
        for (Word word : tesseract.lines(image)) {
            java.awt.Rectangle r = word.getBoundingBox();
            Rect box = new Rect(r.x / scale, r.y / scale, (r.x + r.width) / scale, (r.y + r.height) / scale);
            if (!current.isEmpty()) {
                Rect last = current.get(current.size() - 1).getBoundingBox();
                boolean joins = box.left < last.right && last.left < box.right
                        && box.top - last.bottom < last.height();
                if (!joins) {
                    blocks.add(new Text.TextBlock(current));
                    current = new ArrayList<>();
                }
            }
            current.add(new Text.Line(word.getText(), box));
        }
        if (!current.isEmpty()) blocks.add(new Text.TextBlock(current));
        return new Text(blocks);
    }

    /** Tesseract read word by word: one Word a line, made of a text line's words that are not noise and stand together. */
    private static final class Reader extends Tesseract {
        List<Word> lines(BufferedImage image) throws IOException {
            List<Word> lines = new ArrayList<>();
            init();
            setVariables();
            try {
                setImage(image);
                TessAPI api = getAPI();
                api.TessBaseAPIRecognize(getHandle(), null);
                ITessAPI.TessResultIterator words = api.TessBaseAPIGetIterator(getHandle());
                if (words == null) return lines;
                ITessAPI.TessPageIterator position = api.TessResultIteratorGetPageIterator(words);
                api.TessPageIteratorBegin(position);
                java.awt.Rectangle line = null, lineBox = null, kept = null, last = null;
                StringBuilder text = new StringBuilder();
                float confidence = 100;
                do {
                    if (api.TessPageIteratorIsAtBeginningOf(position, RIL_TEXTLINE) == ITessAPI.TRUE) {
                        line = box(api, position, RIL_TEXTLINE);
                        last = null;
                    }
                    Pointer utf8 = api.TessResultIteratorGetUTF8Text(words, RIL_WORD);
                    if (utf8 == null) continue;
                    String word = utf8.getString(0).trim();
                    api.TessDeleteText(utf8);
                    float wordConfidence = api.TessResultIteratorConfidence(words, RIL_WORD);
                    if (wordConfidence < 30 || !word.matches(".*[\\p{L}\\p{N}].*")) continue;
                    java.awt.Rectangle wordBox = box(api, position, RIL_WORD);
                    if (last == null || wordBox.x - (last.x + last.width) > 2 * Math.min(last.height, wordBox.height)) {
                        if (kept != null) lines.add(new Word(text.toString(), confidence, lineBox.intersection(kept)));
                        lineBox = line;
                        kept = null;
                        text.setLength(0);
                        confidence = 100;
                    }
                    last = wordBox;
                    kept = kept == null ? wordBox : kept.union(wordBox);
                    text.append(text.length() > 0 ? " " : "").append(word);
                    confidence = Math.min(confidence, wordConfidence);
                } while (api.TessPageIteratorNext(position, RIL_WORD) == ITessAPI.TRUE);
                if (kept != null) lines.add(new Word(text.toString(), confidence, lineBox.intersection(kept)));
                api.TessResultIteratorDelete(words);
            } finally {
                dispose();
            }
            return lines;
        }

        private static java.awt.Rectangle box(TessAPI api, ITessAPI.TessPageIterator position, int level) {
            IntBuffer left = IntBuffer.allocate(1), top = IntBuffer.allocate(1);
            IntBuffer right = IntBuffer.allocate(1), bottom = IntBuffer.allocate(1);
            api.TessPageIteratorBoundingBox(position, level, left, top, right, bottom);
            return new java.awt.Rectangle(left.get(0), top.get(0), right.get(0) - left.get(0), bottom.get(0) - top.get(0));
        }
    }

    private static String dataPath(String language) {
        for (String dir : DATA_DIRS) {
            if (dir != null && new File(dir, language + ".traineddata").isFile()) return dir;
        }
        throw new IllegalStateException("No Tesseract data for " + language + " (install tesseract-ocr-" + language + ")");
    }
}
