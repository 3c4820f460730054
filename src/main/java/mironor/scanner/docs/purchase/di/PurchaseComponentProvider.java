package mironor.scanner.docs.purchase.di;

import app.component.NetworkComponent;

/**
 * Implemented by the application (MironorApp): the purchase screens cast it to this and take
 * their component from it, under the names each of them calls it by.
 */
public interface PurchaseComponentProvider {

    NetworkComponent createStorageComponent();

    default NetworkComponent getStorageComponent() {
        return createStorageComponent();
    }

    default NetworkComponent getPurchaseComponent() {
        return createStorageComponent();
    }

    default NetworkComponent providePurchaseComponent() {
        return createStorageComponent();
    }

    default NetworkComponent getPurchaseComponentDependencies() {
        return createStorageComponent();
    }
}
