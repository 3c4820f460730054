package app.payment.model;

/**
 * The icon of an installed payment app, as encoded image bytes.
 */
public final class PaymentAppBytesIcon extends AppIcon {
    public final byte[] bytes;

    public PaymentAppBytesIcon(byte[] bytes) {
        this.bytes = bytes;
    }
}
