package di;

import app.component.NetworkComponent;

/**
 * Implemented by the application (MironorApp): the cloud screens (the cloud-space and referral
 * screen, the referral answer, the restore offer) cast it to this and take the app's component
 * from it, under the names each of them calls it by. MironorApp's createStorageComponent (the
 * purchase screens' component) gives it.
 */
public interface CloudComponentProvider {

    NetworkComponent createStorageComponent();

    default NetworkComponent cloudComponent() {
        return createStorageComponent();
    }

    default NetworkComponent provideCloudComponent() {
        return createStorageComponent();
    }
}
