package adapters2;

import app.component.AppComponent;

import mironor.scanner.docs.pdf.MironorApp;

/**
 * The shared holder that several companions and modules stand under: built as
 * {@code new AppComponentProvider(kind, 0)} (the kind tells which companion or module it stands
 * for), and the static way for screens to reach the application's component once MironorApp has
 * built it.
 */
public final class AppComponentProvider {

    public final int kind;

    public AppComponentProvider(int kind, int marker) {
        this.kind = kind;
    }

    public AppComponentProvider() {
        this(0, 0);
    }

    /** The component that MironorApp.onCreate built. */
    public static AppComponent getAppComponent() {
        return MironorApp.Companion.getAppComponent();
    }

    public static AppComponent get() {
        return getAppComponent();
    }

    public static AppComponent getComponent() {
        return getAppComponent();
    }

    public static AppComponent component() {
        return getAppComponent();
    }
}
