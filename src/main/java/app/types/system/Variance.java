/*
 * Projection variance whose toString returns the text given to each constant.
 */
package app.types.system;

public enum Variance {
    IN("in"),
    OUT("out"),
    INV("");
    
    private final String presentation;

    private Variance(String str) {
        this.presentation = str;
    }

    @Override // java.lang.Enum
    public String toString() {
        return this.presentation;
    }
}
