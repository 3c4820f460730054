/*
 * Abstract base for this app's unchecked exceptions, carrying only a message.
 */
package app.error;

public abstract class AppException extends RuntimeException {

    private static final long serialVersionUID = 4508672474002398542L;

    public AppException(String message) {
        super(message);
    }
}
