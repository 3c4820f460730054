package app.auth;

/**
 * Which of the user's pictures an upload is for: the business logo or the profile photo.
 * {@link #getFileName()} ends the upload key and is what the saved state keeps.
 */
public enum ImageType {
    LOGO("logo"),
    PROFILE("profile");

    private final String fileName;

    ImageType(String fileName) {
        this.fileName = fileName;
    }

    public final String getFileName() {
        return fileName;
    }
}
