/*
 * Supplies an empty, final onDestroy for Target subclasses, so destruction needs no handling.
 */
package image.target;

public abstract class AbstractTarget implements Target {

    @Override
    public final void onDestroy() {
    }
}
