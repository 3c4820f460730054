package common;

/**
 * Two values held together and set one at a time (PassportPhotoActivity's component: `first` the
 * AppComponent it reads its dependencies from, `second` the pair itself; its view-model factory:
 * the Application and the PlansRepository).
 */
public final class ValuePair {
    public Object first;
    public Object second;
}
