/*
 * Lottie success listener that receives a loaded composition; kind 0 installs it on a
 * TileViewHolder's animation view and starts playback. The holder is the one given at bind time
 * and no position is checked again, so a holder rebound before the download finishes shows this
 * animation in whatever tile it now displays.
 */
package app.search.filter;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;

public final class ResultCallback implements LottieListener {
  public final int kind;

  public final RecyclerView.ViewHolder holder;

  public ResultCallback(RecyclerView.ViewHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final void onResult(Object t) {
      switch (kind) {
          case 0: {
              // For kind 0 the holder must be a TileViewHolder, or this cast throws
              // ClassCastException.
              TileViewHolder tileViewHolder = (TileViewHolder) this.holder;
              LottieComposition composition = (LottieComposition) t;
              Intrinsics.checkNotNullParameter(tileViewHolder, "$holder");
              LottieAnimationView v = tileViewHolder.animationView;
              v.setComposition(composition);
              v.playAnimation();
              break;
          }
          default: {
              ImageTileHolder imageTileHolder = (ImageTileHolder) this.holder;
              LottieComposition composition = (LottieComposition) t;
              int i = ImageTileHolder.TYPE_DEFAULT;
              Intrinsics.checkNotNullParameter(imageTileHolder, "this$0");
              imageTileHolder.getClass();
              throw null;
          }
      }
  }
}
