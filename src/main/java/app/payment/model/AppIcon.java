package app.payment.model;

/**
 * The icon of a payment option in the payment list: a resource or URL (PaymentAppIcon) or the
 * raw image bytes of an installed app (PaymentAppBytesIcon).
 */
public abstract class AppIcon {
}
