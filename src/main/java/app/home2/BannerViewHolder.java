/*
 * Holds the views of one banner row in a RecyclerView. It resolves them once by id when the holder
 * is created, so binding code can read the fields directly. The analytics tracker passed in is
 * stored alongside the views.
 */
package app.home2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import app.config.AnalyticsTracker;
import mironor.scanner.docs.pdf.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BannerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    
    public final AnalyticsTracker analytics;
    
    public final ImageView bannerImage;
    public final TextView nextButton;
    public final ImageButton closeButton;
    
    public final TextView titleText;
    public final TextView subheadingText;
    public final TextView actionButton;

    public BannerViewHolder(@NotNull View itemView, AnalyticsTracker analyticsUtils) {
        super(itemView);
        // The tracker is checked first, so a null tracker fails before any view lookup.
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        this.analytics = analyticsUtils;

        // Each lookup is checked for null and then cast. A layout missing one of these ids fails
        // with the id in the message, and a view of another widget type fails at the cast.
        View findIvBannerItem = itemView.findViewById(R.id.ivBannerItem);
        Intrinsics.checkNotNullExpressionValue(findIvBannerItem, "itemView.findViewById(R.id.ivBannerItem)");
        this.bannerImage = (ImageView) findIvBannerItem;
        View findBtnNextBanner = itemView.findViewById(R.id.btnNextBanner);
        Intrinsics.checkNotNullExpressionValue(findBtnNextBanner, "itemView.findViewById(R.id.btnNextBanner)");
        this.nextButton = (TextView) findBtnNextBanner;
        View findBtnCloseBanner = itemView.findViewById(R.id.btnCloseBanner);
        Intrinsics.checkNotNullExpressionValue(findBtnCloseBanner, "itemView.findViewById(R.id.btnCloseBanner)");
        // The close control must be an ImageButton, while Next, the title, the subheading and the
        // action control must be TextViews, so the layout has to use matching widget types.
        this.closeButton = (ImageButton) findBtnCloseBanner;
        View findTvCarouselTitle = itemView.findViewById(R.id.tvCarouselTitle);
        Intrinsics.checkNotNullExpressionValue(findTvCarouselTitle, "itemView.findViewById(R.id.tvCarouselTitle)");
        this.titleText = (TextView) findTvCarouselTitle;
        View findTvCarouselSubheading = itemView.findViewById(R.id.tvCarouselSubheading);
        Intrinsics.checkNotNullExpressionValue(findTvCarouselSubheading, "itemView.findViewById(R.id.tvCarouselSubheading)");
        this.subheadingText = (TextView) findTvCarouselSubheading;
        View findBtnCarouselAction = itemView.findViewById(R.id.btnCarouselAction);
        Intrinsics.checkNotNullExpressionValue(findBtnCarouselAction, "itemView.findViewById(R.id.btnCarouselAction)");
        this.actionButton = (TextView) findBtnCarouselAction;
    }

    public static final int ITEM_TYPE = 0;
}
