package androidx.databinding;

/**
 * The data-binding component that the data-binding compiler generates for an app. The app's
 * layouts use no custom binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
