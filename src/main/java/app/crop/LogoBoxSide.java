/*
 * Picks the box edge for the cross icon; the rotate icon takes the other edge.
 */
package app.crop;

public enum LogoBoxSide {
    BOTTOM,
    TOP
}
