/*
 * Feeds a RecyclerView a business-category list with an optional popular section, an all-business
 * section and a trailing contact row, mapping each adapter position back to an index in one flat
 * option list. getBusinessOption does that mapping, getItemViewType turns its result into an enum
 * ordinal, onCreateViewHolder inflates a layout for that ordinal, and onBindViewHolder casts the
 * holder and fills it. All four must agree on the same position arithmetic, which depends only on
 * popularCount and the list size.
 */
package app.home3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.loader.ViewClickDispatcher;

import com.bumptech.glide.Glide;

import java.util.List;

import mironor.scanner.docs.creations.R;
import mironor.scanner.docs.creations.data.entities.BusinessOption;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Flat list with the popular options first; the first popularCount entries fill the popular
     * section and the rest follow the all-business heading.
     */
    public final List<BusinessOption> businessOptions;
    public final BusinessCategoryCallbacks clickListener;
    public final Context context;
    public final String othersLabel;
    /**
     * Number of leading list entries shown under the popular heading; zero or less drops that
     * heading and its extra row.
     */
    public final int popularCount;
    /**
     * When exactly Boolean.TRUE, popular options are drawn with the all-business row layout; null
     * or false keeps the popular layout.
     */
    public final Boolean popularSelected;
    /**
     * Width in pixels forced onto each popular row's container at bind time.
     */
    public final int popularWidth;
    public String allBusinessLabel;

    public BusinessOptionAdapter(
            Context context,
            List<BusinessOption> listOfBusiness,
            BusinessCategoryCallbacks clickListener,
            Boolean popularSelected,
            int popularCount,
            int popularWidth) {
        super();
        Intrinsics.checkNotNullParameter(listOfBusiness, "listOfBusiness");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.context = context;
        this.clickListener = clickListener;
        this.popularSelected = popularSelected;
        this.popularWidth = popularWidth;
        this.businessOptions = listOfBusiness;
        this.popularCount = popularCount;
        String allBusinessText = context.getString(R.string.label_all_business);
        Intrinsics.checkNotNullExpressionValue(allBusinessText, "context.getString(R.string.label_all_business)");
        this.allBusinessLabel = allBusinessText;
        String othersText = context.getString(R.string.label_others);
        Intrinsics.checkNotNullExpressionValue(othersText, "context.getString(R.string.label_others)");
        this.othersLabel = othersText;
    }

    // Rows: [popular heading, popular items,] all-business heading, all items, WhatsApp footer.
    // Heading and footer rows have no option and return null.
    public final BusinessOption getBusinessOption(int position) {
        // The last row is the contact footer in both layouts, so it is checked before any index
        // arithmetic.
        if (position == getItemCount() - 1) {
            return null;
        }
        int popularCount = this.popularCount;
        // Example: 5 options with popularCount 2 give 8 rows: 0 popular heading, 1-2 options 0-1,
        // 3 all-business heading, 4-6 options 2-4, 7 footer; position 6 maps to index 4.
        int allHeadingPosition = popularCount > 0 ? popularCount + 1 : 0;
        BusinessOption businessOption = null;
        if (popularCount > 0 && position > allHeadingPosition) {
            businessOption = this.businessOptions.get(position - 2);
        } else if (position != allHeadingPosition && position != 0) {
            businessOption = this.businessOptions.get(position - 1);
        }
        return businessOption;
    }

    @Override
    public final int getItemCount() {
        // One extra row for each heading plus one for the footer: two headings when popularCount
        // is positive, otherwise one.
        return this.popularCount > 0 ? this.businessOptions.size() + 3 : this.businessOptions.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        BusinessViewType businessViewType;
        BusinessOption businessOption = getBusinessOption(position);
        int ordinal;
        // Null from getBusinessOption means a heading or the footer; only the last position is the
        // footer.
        if (businessOption == null) {
            if (position == getItemCount() - 1) {
                businessViewType = BusinessViewType.WHATSAPP_US;
            } else {
                businessViewType = BusinessViewType.HEADING_TEXT;
            }
            ordinal = businessViewType.ordinal();
        } else if (businessOption.isPopular() && !Intrinsics.areEqual(this.popularSelected, Boolean.TRUE)) {
            ordinal = BusinessViewType.POPULAR_BUSINESS.ordinal();
        } else {
            ordinal = BusinessViewType.All_BUSINESS.ordinal();
        }
        return ordinal;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BusinessOption businessOption = getBusinessOption(position);
        int itemViewType = getItemViewType(position);
        Context context = this.context;
        int ordinal = BusinessViewType.All_BUSINESS.ordinal();
        int allHeadingPosition = 0;
        // Each cast below relies on onCreateViewHolder having built the holder type for the same
        // ordinal; the non-null checks hold because only heading and footer rows return null.
        if (itemViewType == ordinal) {
            AllBusinessViewHolder allBusinessViewHolder = (AllBusinessViewHolder) holder;
            Intrinsics.checkNotNull(businessOption);
            String displayName = businessOption.getDisplayName();
            allBusinessViewHolder.nameText.setText(displayName);
            // The others icon shows only when the business name equals the localized others label;
            // visibility 0 is VISIBLE and 8 is GONE.
            if (Intrinsics.areEqual(businessOption.getBusinessName(), this.othersLabel)) {
                allBusinessViewHolder.othersIcon.setVisibility(0);
            } else {
                allBusinessViewHolder.othersIcon.setVisibility(8);
            }
            // Both branches set background and icon, so a recycled holder never keeps the previous
            // row's selection look.
            if (businessOption.isSelected()) {
                allBusinessViewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.color_business_selected_color));
                allBusinessViewHolder.selectedIcon.setVisibility(0);
            } else {
                allBusinessViewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.color_business_onboarding_bg));
                allBusinessViewHolder.selectedIcon.setVisibility(8);
            }
            allBusinessViewHolder.container.setOnClickListener(new BusinessOptionClickListener(8, businessOption, this, allBusinessViewHolder));
        } else if (itemViewType == BusinessViewType.POPULAR_BUSINESS.ordinal()) {
            PopularBusinessViewHolder popularBusinessViewHolder = (PopularBusinessViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = popularBusinessViewHolder.container.getLayoutParams();
            layoutParams.width = this.popularWidth;
            popularBusinessViewHolder.container.setLayoutParams(layoutParams);
            Intrinsics.checkNotNull(businessOption);
            // Without a URL the pending load is cancelled and the image emptied, so a recycled
            // holder does not show another option's picture.
            if (businessOption.getImageUrl() != null) {
                Glide.with(context).load(businessOption.getImageUrl()).into(popularBusinessViewHolder.image);
            } else {
                Glide.with(context).clear(popularBusinessViewHolder.image);
                popularBusinessViewHolder.image.setImageDrawable(null);
            }
            String displayName = businessOption.getDisplayName();
            popularBusinessViewHolder.nameText.setText(displayName);
            popularBusinessViewHolder.container.setOnClickListener(new BusinessOptionClickListener(9, businessOption, popularBusinessViewHolder, this));
        } else if (itemViewType == BusinessViewType.HEADING_TEXT.ordinal()) {
            HeadingViewHolder headingViewHolder = (HeadingViewHolder) holder;
            int popularCount = this.popularCount;
            if (popularCount > 0) {
                allHeadingPosition = popularCount + 1;
            }
            TextView textView = headingViewHolder.headingText;
            // allHeadingPosition stays 0 when there is no popular section, so the single heading
            // at row 0 gets the all-business label.
            if (position == allHeadingPosition) {
                textView.setText(this.allBusinessLabel);
            } else {
                textView.setText(context.getString(R.string.label_popular_business));
            }
        } else if (itemViewType == BusinessViewType.WHATSAPP_US.ordinal()) {
            WhatsAppViewHolder whatsAppViewHolder = (WhatsAppViewHolder) holder;
            ViewClickDispatcher onClickListener = new ViewClickDispatcher(this, 19);
            whatsAppViewHolder.whatsAppButton.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any viewType other than the three matched ordinals falls through to the footer layout.
        if (viewType == BusinessViewType.POPULAR_BUSINESS.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_business_item_popular, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026m_popular, parent, false)");
            return new PopularBusinessViewHolder(view);
        } else if (viewType == BusinessViewType.All_BUSINESS.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_business_item_all, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026_item_all, parent, false)");
            return new AllBusinessViewHolder(view);
        } else if (viewType == BusinessViewType.HEADING_TEXT.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_business_onboarding_heading_text, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026ding_text, parent, false)");
            return new HeadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_whatsapp_us_business_onboarding, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026nboarding, parent, false)");
            return new WhatsAppViewHolder(view);
        }
    }
}
