/*
 * Offers one shared not-found exception, built once at class load with an empty stack trace, for
 * reuse on every throw.
 */
package app.barcode;

/**
 * Shared instance without stack trace information.
 */
public final class BarcodeNotFoundException extends BarcodeException {

    public static final BarcodeNotFoundException INSTANCE;

    static {
        BarcodeNotFoundException notFoundException = new BarcodeNotFoundException();
        INSTANCE = notFoundException;
        notFoundException.setStackTrace(BarcodeException.NO_STACK_TRACE);
    }
}
