/*
 * Unchecked exception that wraps a throwable and copies its message; a null cause becomes a
 * NullPointerException.
 */
package io.wrappers;

public final class WrappedException extends RuntimeException {
    private static final long serialVersionUID = -6298857009889503852L;

    public WrappedException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause == null ? new NullPointerException() : cause);
    }
}
