package app.events;

/**
 * A one-shot event posted through LiveData: observers that take it with getContentIfNotHandled
 * get the content once, later calls get null; content() reads it without using it up.
 */
public class LoadingEvent {
    private final Object content;
    private boolean hasBeenHandled;

    public LoadingEvent(Object content) {
        this.content = content;
    }

    /** Returns the content the first time, then null. */
    public final Object getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /** The same as getContentIfNotHandled, under the name the folder list's observer uses. */
    public final Object consume() {
        return getContentIfNotHandled();
    }

    /** Returns the content whether or not it was handled already. */
    public final Object content() {
        return content;
    }
}
