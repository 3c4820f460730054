/*
 * One RecyclerView adapter serves two kinds of rows, picked by mode: 0 binds PastReferral items to
 * ReferralHistoryViewHolder, and any other value binds WorkInfo items to WorkerViewHolder.
 * onCreateViewHolder and onBindViewHolder branch on the same mode, so every holder passed to bind
 * is of the type created for that mode. Items are cast row by row at bind time, so the list's
 * element type must match the mode or the first bind throws ClassCastException.
 */
package app.referral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.work.WorkInfo;

import app.webview.WorkerViewHolder;

import java.util.List;

import mironor.scanner.docs.auth.data.entities.PastReferral;
import mironor.scanner.docs.cloud.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppHelpers;

// Mode 0 lists past referrals, mode 1 lists background worker states
public final class ReferralListAdapter extends Adapter {
   public final int mode;
   public final List items;

   /**
    * The null check differs between modes only in the parameter name it reports.
    */
   public ReferralListAdapter(List items, int mode) {
      super();
      this.mode = mode;
      if (mode != 1) {
         Intrinsics.checkNotNullParameter(items, "pastReferrals");
         this.items = items;
      } else {
         Intrinsics.checkNotNullParameter(items, "workerInfos");
         this.items = items;
      }
   }

   @Override
   public int getItemCount() {
      // The row count is the list size in every mode.
      int mode = this.mode;
      List items = this.items;
      switch(mode) {
         case 0:
            return this.items.size();
         default:
            return this.items.size();
      }
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      int mode = this.mode;
      List items = this.items;
      switch (mode) {
         case 0:
            ReferralHistoryViewHolder referralHolder = (ReferralHistoryViewHolder)holder;
            Intrinsics.checkNotNullParameter(referralHolder, "viewHolder");
            String userName = ((PastReferral)items.get(position)).getUserName();
            referralHolder.nameView.setText(userName);
            String date = ((PastReferral)items.get(position)).getDate();
            referralHolder.dateView.setText(date);
            return;
         default:
            WorkerViewHolder workerHolder = (WorkerViewHolder)holder;
            Intrinsics.checkNotNullParameter(workerHolder, "holder");
            WorkInfo workInfo = (WorkInfo)items.get(position);
            String id = workInfo.getId().toString();
            workerHolder.workerIdView.setText(id);
            String state = workInfo.getState().name();
            workerHolder.workerStatusView.setText(state);
            // Tags are joined with ", " and no prefix, suffix or limit, e.g. tags a and b show as
            // "a, b".
            String tags = CollectionsKt.joinToString(workInfo.getTags(), ", ", "", "", -1, "...", null);
            workerHolder.workerTagView.setText(tags);
            return;
      }
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch(this.mode) {
         case 0:
            LayoutInflater referralInflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the RecyclerView attaches each row itself.
            View referralView = referralInflater.inflate(R.layout.view_item_referral_history, parent, false);
            Intrinsics.checkNotNullExpressionValue(referralView, "view");
            return new ReferralHistoryViewHolder(referralView);
         default:
            LayoutInflater workerInflater = LayoutInflater.from(parent.getContext());
            View workerView = workerInflater.inflate(mironor.scanner.docs.core.R.layout.item_worker_status, parent, false);
            Intrinsics.checkNotNullExpressionValue(workerView, "view");
            return new WorkerViewHolder(workerView);
      }
   }
}
