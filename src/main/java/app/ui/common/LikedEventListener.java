/*
 * Callback receiving a LikedEventBody when something is liked.
 */
package app.ui.common;

import mironor.scanner.docs.creations.data.entities.LikedEventBody;

public interface LikedEventListener {
    void onLiked(LikedEventBody bodyForThumbUp);
}
