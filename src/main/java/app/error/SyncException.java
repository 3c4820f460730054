/*
 * Unchecked AppException subtype with a message and no further state.
 */
package app.error;

public final class SyncException extends AppException {

    private static final long serialVersionUID = -7791569956366524902L;

    public SyncException(String detailMessage) {
        super(detailMessage);
    }

}
