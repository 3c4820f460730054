package listeners;

/** Told by a network adapter when its SDK has started, or why it could not. */
public interface InitializationCallback {
    void onInitialized();

    void onInitFailure(String message);
}
