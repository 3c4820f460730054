/*
 * Holds the views of one screen's layout for view binding: the constructor receives them by
 * position and stores each in a public final field, renaming several (llHistory becomes
 * referralHistoryContainer, pbLoading becomes loadingView), and getRoot hands back the top layout.
 * No view is looked up or checked here, so a null passed in stays null in its field.
 */
package app.signin.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_cloud_info (the cloud-space and referral screen), in the order in which
 * CloudInfoActivity passes them.
 */
public final class ActivityCloudInfoBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final Button btnInvite;
    public final ImageButton ibCopyUrl;
    public final LinearLayout referralHistoryContainer;
    public final LinearLayout topLayout;
    public final RelativeLayout loadingView;
    public final ProgressBar progress;
    public final TextView referralMore;
    public final RecyclerView referralHistoryList;
    public final TextView referralCodeText;
    public final TextView dateText;
    public final TextView maxStorageHeadingText;
    public final TextView referralProgramHeadingText;
    public final TextView toBeEarnedText;
    public final TextView referralUrlText;
    public final TextView referralCountText;
    public final TextView earnedText;

    /**
     * Nine of the parameters are TextViews side by side, so a caller that swaps two of them still
     * compiles but fills the wrong field; the arguments must follow this exact order.
     */
    public ActivityCloudInfoBinding(RelativeLayout root, Button btnInvite, ImageButton ibCopyUrl,
            LinearLayout llHistory, LinearLayout llTop, RelativeLayout pbLoading, ProgressBar progress,
            TextView referralMore, RecyclerView rvHistory, TextView tvCode, TextView tvDate,
            TextView tvMsg1, TextView tvMsg2, TextView tvMsg3, TextView tvRefUrl,
            TextView tvReferralCount, TextView tvStorageEarned) {
        this.root = root;
        this.btnInvite = btnInvite;
        this.ibCopyUrl = ibCopyUrl;
        this.referralHistoryContainer = llHistory;
        this.topLayout = llTop;
        this.loadingView = pbLoading;
        this.progress = progress;
        this.referralMore = referralMore;
        this.referralHistoryList = rvHistory;
        this.referralCodeText = tvCode;
        this.dateText = tvDate;
        // The three message views are told apart only by position: the first becomes the
        // max-storage heading, the second the referral-program heading, the third the to-be-earned
        // text.
        this.maxStorageHeadingText = tvMsg1;
        this.referralProgramHeadingText = tvMsg2;
        this.toBeEarnedText = tvMsg3;
        this.referralUrlText = tvRefUrl;
        this.referralCountText = tvReferralCount;
        this.earnedText = tvStorageEarned;
    }

    /** The storage figure (tvStorageEarned) under the name the referral share (ReferralClickListener) reads. */
    public TextView getFreeStorageText() {
        return earnedText;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root layout
     * without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
