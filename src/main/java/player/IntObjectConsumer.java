/*
 * Callback taking an int code together with an arbitrary object.
 */
package player;

public interface IntObjectConsumer {
    void accept(int code, Object object);
}
