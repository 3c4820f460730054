/*
 * Holds an arbitrary value and an int kind, both fixed at construction, as a DocumentActionHolder.
 */
package app.folder.tasks;

import app.sheets.DocumentActionHolder;

public final class TaggedValue implements DocumentActionHolder {
    public final int kind;

    public TaggedValue(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final Object value;
}
