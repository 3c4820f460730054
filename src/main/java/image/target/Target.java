/*
 * Declares what an image load draws into: start, failure, ready and cleared callbacks, a size
 * lookup through SizeReadyCallback, and the Request attached to the target.
 */
package image.target;

import lifecycle.LifecycleListener;
import request.Request;
import transition.Transition;

import android.graphics.drawable.Drawable;

public interface Target extends LifecycleListener {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(
            Object resource, Transition transition);

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeReadyCallback cb);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Request request);

    Request getRequest();
}
