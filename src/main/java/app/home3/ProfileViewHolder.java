/*
 * Holds the views of one profile row in a RecyclerView: an icon, a type label, a tick icon and the
 * layout that wraps the type. The constructor looks each view up once by id, so binding code can
 * read the fields instead of searching the view tree on every bind. VIEW_TYPE 0 identifies this
 * holder among an adapter's row kinds.
 */
package app.home3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.creations.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TextView profileType;
    public final ConstraintLayout profileTypeLayout;
    public final ImageView profileIcon;
    public final ImageView tickIcon;

    public ProfileViewHolder(View view) {
        super(view);
        View iconView = view.findViewById(R.id.iv_profile_icon);
        // Each lookup throws, naming the expression, if the inflated layout lacks that id, and the
        // cast throws if the view has a different class.
        Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.iv_profile_icon)");
        profileIcon = (ImageView) iconView;
        View typeView = view.findViewById(R.id.text_profile_type);
        Intrinsics.checkNotNullExpressionValue(typeView, "itemView.findViewById(R.id.text_profile_type)");
        profileType = (TextView) typeView;
        View tickView = view.findViewById(R.id.iv_tick_profile);
        Intrinsics.checkNotNullExpressionValue(tickView, "itemView.findViewById(R.id.iv_tick_profile)");
        tickIcon = (ImageView) tickView;
        View layoutView = view.findViewById(R.id.cl_profile_type);
        Intrinsics.checkNotNullExpressionValue(layoutView, "itemView.findViewById(R.id.cl_profile_type)");
        profileTypeLayout = (ConstraintLayout) layoutView;
    }
}
