/*
 * Marker type for the host of home shortcut clicks; HomeShortcutClickListener casts it to
 * HomeActivity.
 */
package fileview.actions;

public interface ShortcutHost {}
