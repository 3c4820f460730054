/*
 * Abstract type joining SurfaceHolder and TextureView callbacks with BankListAdapter.
 */
package player;

import android.view.SurfaceHolder;
import android.view.TextureView;

public abstract class VideoSurfaceListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, BankListAdapter {
}
