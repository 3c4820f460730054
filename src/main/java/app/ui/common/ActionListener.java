/*
 * Declares a callback with a single no-argument action method.
 */
package app.ui.common;

public interface ActionListener {
    void onAction();
}
