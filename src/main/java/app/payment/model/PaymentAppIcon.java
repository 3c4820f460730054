package app.payment.model;

/**
 * An icon that Glide loads from what it is given: a drawable resource id or an image URL. The
 * payment sheets take it for an option of their own (card, net banking, Google Play, UPI id)
 * rather than an installed UPI app.
 */
public final class PaymentAppIcon extends AppIcon {
    public final Object url;

    public PaymentAppIcon(Object url) {
        this.url = url;
    }
}
