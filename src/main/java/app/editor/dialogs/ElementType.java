/*
 * Enumerates editor element kinds, each paired with a fixed lowercase string key that getType()
 * returns unchanged.
 */
package app.editor.dialogs;

public enum ElementType {
    PROFILE("yourPhoto"),
    LOGO("logo"),
    TEXT("text"),
    IMAGE("image"),
    IMAGE_TEMP("image_temp"),
    TEXT_EXTRA_TEMP("temp_text_temp");
    private final String type;

    public final String getType() {
        return this.type;
    }

    ElementType(String type) {
        this.type = type;
    }
}
