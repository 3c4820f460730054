/*
 * Binds the transaction history layout: a refer button, a RecyclerView and a text view under a
 * ConstraintLayout root. inflate always routes through bind, which checks the three views in
 * order. It aborts with a NullPointerException carrying the resource name of the first missing
 * one, so no partly filled binding is returned.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mironor.scanner.docs.referral.R;

public final class TransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReferNow;

  @NonNull
  public final RecyclerView rvTrn;

  @NonNull
  public final TextView tvNoTrnHistory;

  private TransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReferNow, @NonNull RecyclerView rvTrn, @NonNull TextView tvNoTrnHistory) {
    this.rootView = rootView;
    this.btnReferNow = btnReferNow;
    this.rvTrn = rvTrn;
    this.tvNoTrnHistory = tvNoTrnHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. Attaching happens below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // The same id name is used in ReferralFragmentBinding, but this search stays within this
      // rootView.
      id = R.id.btn_refer_now;
      Button btnReferNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNow == null) {
        break missingId;
      }

      id = R.id.rv_trn;
      RecyclerView rvTrn = ViewBindings.findChildViewById(rootView, id);
      if (rvTrn == null) {
        break missingId;
      }

      id = R.id.tv_no_trn_history;
      TextView tvNoTrnHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrnHistory == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. The root must itself be a ConstraintLayout.
      return new TransactionHistoryBinding((ConstraintLayout) rootView, btnReferNow, rvTrn,
          tvNoTrnHistory);
    }
    // For example, a layout without rv_trn breaks out at the second check. The message then names
    // rv_trn, not tv_no_trn_history, even if that view is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
