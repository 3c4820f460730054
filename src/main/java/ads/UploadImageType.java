/*
 * Image kinds for upload, each carrying the string that getType returns.
 */
package ads;

public enum UploadImageType {
    PROFILE("yourPhoto"),
    LOGO("logo"),
    IMAGE("image"),
    ;

    private final String type;

    UploadImageType(String type) {
        this.type = type;
    }
    public final String getType() {
        return type;
    }

}
