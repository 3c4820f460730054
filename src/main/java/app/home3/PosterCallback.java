/*
 * Declares an empty interface in app.home3 that adds no methods.
 */
package app.home3;

public interface PosterCallback {
}
