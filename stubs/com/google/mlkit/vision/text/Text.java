// Stand-in for ML Kit's com.google.mlkit.vision.text.Text: recognised blocks of lines with their boxes.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return join(textBlocks);
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    static String join(List<? extends Line> parts) {
        StringBuilder sb = new StringBuilder();
        for (Line part : parts) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(part.getText());
        }
        return sb.toString();
    }

    /** One line of text. */
    public static class Line {
        private final String text;
        private final Rect boundingBox;

        public Line(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }
    }

    /** Lines that stand together; its box encloses theirs. */
    public static class TextBlock extends Line {
        private final List<Line> lines;

        /**
         * TextBlock is a subclass of Line only here; in ML Kit the two are separate classes, and
         * Line also has word elements.
         */
        public TextBlock(List<Line> lines) {
            super(join(lines), union(lines));
            this.lines = new ArrayList<>(lines);
        }

        private static Rect union(List<Line> lines) {
            Rect box = new Rect(lines.get(0).getBoundingBox());
            for (Line line : lines) box.union(line.getBoundingBox());
            return box;
        }

        public List<Line> getLines() {
            return lines;
        }
    }
}
