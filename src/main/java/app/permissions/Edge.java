/*
 * Names the four sides of a rectangle: left, top, right and bottom.
 */
package app.permissions;

public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
