// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, served only by the Google Maven repository, not here): the recognised text of an image, as blocks of lines of elements with their bounding boxes.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /**
     * This stub builds the text by joining each block's text with a newline, and an empty block
     * list gives an empty string. ML Kit's Text instead returns the full text string that its
     * recogniser produced.
     */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (TextBlock block : textBlocks) {
            if (text.length() > 0) text.append('\n');
            text.append(block.getText());
        }
        return text.toString();
    }

    public static class Element {
        private final String text;
        private final Rect boundingBox;

        public Element(String text, Rect boundingBox) {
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

    public static class Line {
        private final List<Element> elements;
        private final Rect boundingBox;

        public Line(List<Element> elements, Rect boundingBox) {
            this.elements = elements;
            this.boundingBox = boundingBox;
        }

        public List<Element> getElements() {
            return elements;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public String getText() {
            StringBuilder text = new StringBuilder();
            for (Element element : elements) {
                if (text.length() > 0) text.append(' ');
                text.append(element.getText());
            }
            return text.toString();
        }
    }

    public static class TextBlock {
        private final List<Line> lines;
        private final Rect boundingBox;

        public TextBlock(List<Line> lines, Rect boundingBox) {
            this.lines = lines;
            this.boundingBox = boundingBox;
        }

        public List<Line> getLines() {
            return lines;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public String getText() {
            StringBuilder text = new StringBuilder();
            for (Line line : lines) {
                if (text.length() > 0) text.append('\n');
                text.append(line.getText());
            }
            return text.toString();
        }
    }
}
