package core;

/**
 * A listener that takes one event value; each implementation decides what the value is.
 */
public interface ListenerEvent {
    void invoke(Object value);
}
