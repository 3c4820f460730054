package transform;

/**
 * Implemented by a screen hosting a PolygonView that wants to hear about the polygon; the view
 * keeps its hosting context as the callback when the context implements this.
 */
public interface PolygonCallback {
}
