/*
 * Marker type with no methods; HomeActivity is passed wherever one is expected.
 */
package app.sheets;

public interface ProfileSelectionListener {
}
