package app.home3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A trending tag's row of DesignAdapter's tags list (layout_trending_tags): the row is the tag's
 * text.
 */
public final class DeserializerHost extends RecyclerView.ViewHolder {
    public final View textView;

    public DeserializerHost(View view) {
        super(view);
        this.textView = view;
    }
}
