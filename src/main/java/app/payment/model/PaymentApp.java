package app.payment.model;

/**
 * A payment option of the payment list: its shown name, the package of the app that pays (empty
 * for the options that are not an app) and its icon.
 */
public final class PaymentApp {
    public final String name;
    public final String packageName;
    public final AppIcon icon;

    public PaymentApp(String name, String packageName, AppIcon icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }
}
