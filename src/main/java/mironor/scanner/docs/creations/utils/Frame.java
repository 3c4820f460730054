/*
 * Holds where a logo and a photo are placed, as eight int values (a top margin, left margin,
 * height and width for each), along with a list of Layout entries. The constructor takes all nine
 * values at once. Every field has a plain getter and setter, so the object is mutable and checks
 * nothing: negative or zero sizes and a null list are stored as given.
 */
package mironor.scanner.docs.creations.utils;

import androidx.annotation.Keep;

import java.util.List;

import mironor.scanner.docs.creations.data.entities.Layout;

@Keep()
public class Frame {

    /**
     * Keeps the reference passed in, not a copy, so changes the caller makes to that list show up
     * through getLayouts.
     */
    private List<Layout> layouts;
    private int logoMarginTop, logoMarginLeft, photoMarginTop,
            photoMarginLeft, photoHeight, photoWidth , logoHeight, logoWidth;

    /**
     * Margins come before sizes, and the photo's values before the logo's. All eight are plain
     * ints, so a swapped pair compiles without any error and only shows up as a wrong placement.
     */
    public Frame(List<Layout> layouts, int logoMarginTop, int logoMarginLeft,
                 int photoMarginTop, int photoMarginLeft, int photoHeight,
                 int photoWidth, int logoHeight, int logoWidth)
    {

        this.layouts = layouts;
        this.logoMarginTop = logoMarginTop;
        this.logoMarginLeft = logoMarginLeft;
        this.photoMarginTop = photoMarginTop;
        this.photoMarginLeft = photoMarginLeft;
        this.photoHeight = photoHeight;
        this.photoWidth = photoWidth;
        this.logoHeight = logoHeight;
        this.logoWidth = logoWidth;

    }

    public List<Layout> getLayouts() {
        return layouts;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    public int getLogoMarginLeft() {
        return logoMarginLeft;
    }

    public int getLogoMarginTop() {
        return logoMarginTop;
    }

    public int getLogoWidth() {
        return logoWidth;
    }

    public int getPhotoHeight() {
        return photoHeight;
    }

    public int getPhotoMarginLeft() {
        return photoMarginLeft;
    }

    public int getPhotoMarginTop() {
        return photoMarginTop;
    }

    public int getPhotoWidth() {
        return photoWidth;
    }

    public void setLayouts(List<Layout> layouts) {
        this.layouts = layouts;
    }

    public void setLogoHeight(int logoHeight) {
        this.logoHeight = logoHeight;
    }

    public void setLogoMarginLeft(int logoMarginLeft) {
        this.logoMarginLeft = logoMarginLeft;
    }

    public void setLogoMarginTop(int logoMarginTop) {
        this.logoMarginTop = logoMarginTop;
    }

    public void setLogoWidth(int logoWidth) {
        this.logoWidth = logoWidth;
    }

    public void setPhotoHeight(int photoHeight) {
        this.photoHeight = photoHeight;
    }

    public void setPhotoMarginLeft(int photoMarginLeft) {
        this.photoMarginLeft = photoMarginLeft;
    }

    public void setPhotoMarginTop(int photoMarginTop) {
        this.photoMarginTop = photoMarginTop;
    }

    public void setPhotoWidth(int photoWidth) {
        this.photoWidth = photoWidth;
    }
}
