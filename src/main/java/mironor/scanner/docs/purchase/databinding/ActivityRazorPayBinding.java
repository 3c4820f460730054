package mironor.scanner.docs.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.core.common.NetworkErrorScreen;
import mironor.scanner.docs.purchase.R;

/**
 * View binding of activity_razor_pay (RazorPayActivity, read by ArrowToggleClickListener and
 * RazorPayActivityCallback): the UPI apps, the wallets and the other methods, each with its list,
 * the payment web view, the progress layer and the network error screen. cardOtherMethods is the
 * other-methods card under the name RazorPayActivityCallback reads it by.
 */
public final class ActivityRazorPayBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ScrollView scrollView;
    public final CardView cvUpi;
    public final ImageView ivUpiArrow;
    public final RecyclerView rvUpi;
    public final ImageView ivWalletsArrow;
    public final RecyclerView rvWallets;
    public final CardView cvOtherMethods;
    public final CardView cardOtherMethods;
    public final LinearLayout llOtherMethodsTitle;
    public final RecyclerView rvOtherMethods;
    public final NetworkErrorScreen networkErrorScreen;
    public final WebView webView;
    public final FrameLayout progressLayout;
    /** The UPI section's header row (its arrow expands the apps grid). */
    public final LinearLayout upiHeader;

    private ActivityRazorPayBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.cvUpi = rootView.findViewById(R.id.cvUpi);
        this.ivUpiArrow = rootView.findViewById(R.id.ivUpiArrow);
        this.rvUpi = rootView.findViewById(R.id.rvUpi);
        this.ivWalletsArrow = rootView.findViewById(R.id.ivWalletsArrow);
        this.rvWallets = rootView.findViewById(R.id.rvWallet);
        this.cvOtherMethods = rootView.findViewById(R.id.cvOtherMethods);
        this.cardOtherMethods = this.cvOtherMethods;
        this.llOtherMethodsTitle = rootView.findViewById(R.id.llOtherMethodsTitle);
        this.rvOtherMethods = rootView.findViewById(R.id.rvOtherMethods);
        this.networkErrorScreen = rootView.findViewById(R.id.networkErrorScreen);
        this.webView = rootView.findViewById(R.id.webView);
        this.progressLayout = rootView.findViewById(R.id.progressLayout);
        this.upiHeader = rootView.findViewById(R.id.upiHeader);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityRazorPayBinding inflate(LayoutInflater inflater) {
        return new ActivityRazorPayBinding((FrameLayout) inflater.inflate(R.layout.activity_razor_pay, null, false));
    }
}
