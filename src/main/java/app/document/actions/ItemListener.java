/*
 * Marker interface with no methods; PageAdapter casts its instance to ActivityItemListener to
 * reach the activity.
 */
package app.document.actions;

public interface ItemListener {
}
