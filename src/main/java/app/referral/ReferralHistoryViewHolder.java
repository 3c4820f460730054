/*
 * Caches the name, date and divider views of one referral history row, looked up once when the
 * holder is built so binding never searches the row again. Each lookup throws a
 * NullPointerException if the inflated layout lacks that id.
 */
package app.referral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import mironor.scanner.docs.cloud.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralHistoryViewHolder extends ViewHolder {
   public final TextView dateView;
   public final View divider;
   public final TextView nameView;

   public ReferralHistoryViewHolder(View view) {
      super(view);
      View found = view.findViewById(R.id.tvName);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.tvName)");
      this.nameView = (TextView)found;
      found = view.findViewById(R.id.tvDate);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.tvDate)");
      this.dateView = (TextView)found;
      view = view.findViewById(R.id.divider);
      Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.divider)");
      this.divider = view;
   }
}
