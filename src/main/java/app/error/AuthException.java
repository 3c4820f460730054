/*
 * Unchecked AppException subtype with a message and no further state.
 */
package app.error;

public final class AuthException extends AppException {

    private static final long serialVersionUID = 2736378835587004853L;

    public AuthException(String detailMessage) {
        super(detailMessage);
    }
}
