/*
 * Names the two kinds of item, text and photo.
 */
package app.cards.listeners;

public enum ItemType {
    TEXT,
    PHOTO
}
