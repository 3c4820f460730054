/*
 * Holds a path that starts empty and an int status that starts at zero.
 */
package app.signature;

public final class SignatureState {
    public String path = "";
    public int status;

    public SignatureState() {
    }
}
