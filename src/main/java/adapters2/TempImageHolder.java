/*
 * Wraps one row view and looks up its ivTemp ImageView once at construction, so binds reuse the
 * reference; a view without that id makes the constructor throw a NullPointerException.
 */
package adapters2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.creations.R;

import kotlin.jvm.internal.Intrinsics;

public final class TempImageHolder extends RecyclerView.ViewHolder{
    public final ImageView tempImage;

    public TempImageHolder(View view) {
        super(view);
        View foundView = view.findViewById(R.id.ivTemp);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.ivTemp)");
        this.tempImage = (ImageView) foundView;
    }
}
