/*
 * Callbacks for a file row's preview and remove actions, each given the row's adapter position.
 */
package app.scan.helpers;

public interface ItemActionListener {
    void onPreview(int pos);

    void onRemove(int pos);
}
