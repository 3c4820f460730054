package model;

/**
 * One passport photo size offered in the size sheet: its height and width, the name shown, the
 * sample image and the analytics event sent when it is chosen.
 */
public final class PhotoSizeItem {
    public final int height;
    public final int width;
    public final String name;
    public final String imageUrl;
    public final String eventName;

    public PhotoSizeItem(int height, int width, String name, String imageUrl, String eventName) {
        this.height = height;
        this.width = width;
        this.name = name;
        this.imageUrl = imageUrl;
        this.eventName = eventName;
    }
}
