/*
 * Unchecked AppException subtype with a message and no further state.
 */
package app.error;

public final class StorageException extends AppException {

    private static final long serialVersionUID = -775269289273925740L;

    public StorageException(String detailMessage) {
        super(detailMessage);
    }
}
