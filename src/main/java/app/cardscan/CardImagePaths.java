package app.cardscan;

/** One scanned card as the card screen shows it: the image files of its front and its back. */
public final class CardImagePaths {
    public final String frontBufferPath;
    public final String backBufferPath;

    public CardImagePaths(String frontBufferPath, String backBufferPath) {
        this.frontBufferPath = frontBufferPath;
        this.backBufferPath = backBufferPath;
    }
}
