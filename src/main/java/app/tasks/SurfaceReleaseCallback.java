/*
 * Tears down one processor input after its surface is released. Under the input's lock, the update
 * listener and executor are cleared. The SurfaceTexture is then detached and released along with
 * the Surface. Last, the processor's active input count is decremented and maybeRelease is called.
 */
package app.tasks;

import mediation.AdLoadListener;
import core.CardOrientationViewModel;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import util.ValueConsumer;

public final class SurfaceReleaseCallback implements ValueConsumer {

    public final GetLinkCall processor;
    public final AdLoadListener input;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseCallback(GetLinkCall defaultSurfaceProcessor, AdLoadListener surfaceEdge, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = defaultSurfaceProcessor;
        this.input = surfaceEdge;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object result) {
        GetLinkCall processor = this.processor;
        AdLoadListener input = this.input;
        SurfaceTexture tp = this.texture;
        Surface surface = this.surface;
        // The result is cast to CardOrientationViewModel, so any other type throws
        // ClassCastException before any teardown happens.
        CardOrientationViewModel vmView = (CardOrientationViewModel) result;

        processor.getClass();
        synchronized (input.lock) {
            input.updateListener = null;
            input.updateExecutor = null;
        }
        // The frame listener is detached before the texture is released, so the old listener is
        // not left attached to a released texture.
        tp.setOnFrameAvailableListener(null);
        tp.release();
        surface.release();
        processor.activeInputs--;
        processor.maybeRelease();
    }
}
