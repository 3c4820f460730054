/*
 * Two section kinds: a carousel and a documents list.
 */
package fileview.actions;

public enum HomeSection {
    CAROUSAL,
    DOCUMENTS
}
