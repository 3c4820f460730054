package di;

import app.component.NetworkComponent;

/**
 * Implemented by the application (MironorApp): the year-end review screen casts it to this and
 * injects itself through its component.
 */
public interface YerComponentProvider {

    NetworkComponent provideNetworkComponent();

    default NetworkComponent getYerComponent() {
        return provideNetworkComponent();
    }
}
