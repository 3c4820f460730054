package app.transform;

import transform.PolygonCallback;

/** A screen that hears when a crop corner of its PolygonView was dragged (the crop screen). */
public interface CornerChangeListener extends PolygonCallback {
}
