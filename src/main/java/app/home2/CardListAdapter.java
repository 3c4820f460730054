/*
 * RecyclerView adapter with two modes chosen by the constructor used: mode 0 shows home carousel
 * banners from BannerItem entries, and mode 1 shows document operation cards from OperationState
 * entries. Five shared fields hold different handlers per mode, so each bind method casts them
 * according to variant. Rows are created in onCreateViewHolder and fully bound in the two-argument
 * onBindViewHolder. In mode 1 a payload bind refreshes only progress and the error line. Cards are
 * taken out through removeCard or removeItem, which locate the entry with equals and notify the
 * removal by index.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ads.ClickRouter;
import app.config.AnalyticsTracker;
import app.pdf.tools.ToolActionClickListener;
import fileview.actions.CarouselClickHandler;
import mironor.scanner.docs.auth.data.entities.BannerItem;
import mironor.scanner.docs.auth.data.entities.CarouselDetails;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import mironor.scanner.docs.pdf.R;

public final class CardListAdapter extends RecyclerView.Adapter {

    // 0 lists carousel banners, 1 lists document operation notifications
    public final int variant;

    /**
     * Entries are BannerItem in variant 0 and OperationState in variant 1, and binds cast them by
     * position. Variant 0 starts from Kotlin's empty list and variant 1 from an ArrayList, which
     * removeCard edits in place.
     */
    public List items;

    /**
     * Variant 0 holds the Activity used for inflating and for Glide loads. Variant 1 holds the
     * object cast to kotlin.jvm.functions.Function0 and passed as the dismiss action.
     */
    public final Object contextOrDismiss;

    /**
     * Variant 0 keeps the AnalyticsTracker handed to each new BannerViewHolder; variant 1 keeps
     * its fifth constructor argument here.
     */
    public final Object analyticsOrCallback;

    /**
     * Variant 0 runs this with the bound position when a banner's next button is tapped; variant 1
     * runs it as the retry action from the status text.
     */
    public final kotlin.jvm.functions.Function1 nextOrRetry;

    /**
     * Variant 0 wires this to each banner's close button; variant 1 stores its second constructor
     * argument here.
     */
    public final kotlin.jvm.functions.Function1 closeCallback;

    /** The close handler, under the name the card's click router reads. */
    public final kotlin.jvm.functions.Function1 getOnCloseClick() {
        return this.closeCallback;
    }

    /**
     * Variant 0 runs this from the banner's call-to-action button; variant 1 runs it as the cancel
     * action from the pages text.
     */
    public final kotlin.jvm.functions.Function1 ctaOrCancel;

    /**
     * Only the Activity and tracker are checked here. The three handlers are checked on each
     * banner bind, so a null handler throws there instead. The handlers map in order to next,
     * close and call-to-action.
     */
    public CardListAdapter(Activity activity, AnalyticsTracker analyticsTracker, CarouselClickHandler carouselClickHandler, CarouselClickHandler carouselClickHandler2, CarouselClickHandler carouselClickHandler3) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsUtils");

        this.variant = 0;
        this.contextOrDismiss = activity;
        this.analyticsOrCallback = analyticsTracker;
        this.nextOrRetry = carouselClickHandler;
        this.closeCallback = carouselClickHandler2;
        this.ctaOrCancel = carouselClickHandler3;

        this.items = kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Does nothing when the list is empty or holds no equal element, since indexOf uses equals.
     * Otherwise removal runs in RemoveItemCoroutine on kotlinx.coroutines.Dispatchers.getMain(). COROUTINE_SUSPENDED is returned
     * unchanged so the caller suspends with it.
     */
    /**
     * The same removal, for a caller (HomeActivity's storage checks, Kotlin) that gives no
     * continuation: the card is taken out at once, when the adapter holds it.
     */
    public final void removeCard(OperationState operationState) {
        // indexOf matches by equals, so only the first equal card goes. The removal comes before
        // notifyItemRemoved so the adapter's count already reflects it when RecyclerView asks; for
        // example, removing index 2 of 5 leaves 4 rows and shifts the later rows up by one.
        int index = this.items.indexOf(operationState);
        if (index != -1) {
            this.items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * The index is found on the calling thread and handed to RemoveItemCoroutine, so the list must
     * not change before that block runs on the main dispatcher.
     */
    public final Object removeItem(OperationState operationState, ContinuationImpl continuation) {
        Unit unit = Unit.INSTANCE;
        if (getItemCount() <= 0) {
            return unit;
        }
        getItemCount();
        int index = this.items.indexOf(operationState);
        if (index == -1) {
            return unit;
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        Object result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new RemoveItemCoroutine(this, index, null), continuation);
        // A block that finishes without suspending yields Unit here, whatever it returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }

    @Override
    public final int getItemCount() {
        // Both variants report the size of items.
        switch (this.variant) {
            case 0:
                return this.items.size();
            default:
                this.items.size();
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Variant 1 handles payload binds itself; with an empty payload list, super falls back to
        // the full two-argument bind. Variant 0 always goes to super.
        switch (this.variant) {
            case 1:
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
                Intrinsics.checkNotNullParameter(documentViewHolder, "holder");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(documentViewHolder, position, payloads);
                    return;
                }
                // The payload's content does not select what is refreshed: progress and error text
                // are redrawn for any non-empty payload list.
                Objects.toString(payloads.get(0));
                OperationState operationState = (OperationState) this.items.get(position);
                Intrinsics.checkNotNullParameter(operationState, "notification");
                Number number = operationState.progressPercent;
                ProgressBar progressBar = documentViewHolder.progressBar;
                Unit progressSet;
                if (number != null) {
                    progressBar.setProgress(number.intValue());
                    progressSet = Unit.INSTANCE;
                } else {
                    progressSet = null;
                }
                // A null progressPercent resets progress to 0, so a recycled row never shows a stale
                // value.
                if (progressSet == null) {
                    progressBar.setProgress(0);
                }
                // A null errorMessage leaves dateText as it was, unlike the full bind, which sets
                // it to null.
                String errorMessage = operationState.errorMessage;
                if (errorMessage != null) {
                    documentViewHolder.dateText.setText(errorMessage);
                    return;
                }
                return;
            default:
                super.onBindViewHolder(holder, position, payloads);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts inflate with attachToRoot false, so RecyclerView attaches the row itself.
        // Variant 0 inflates through the stored Activity and passes the tracker; variant 1 uses
        // the parent's context and gives the holder this adapter.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from((Context) this.contextOrDismiss).inflate(R.layout.item_home_banner, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new BannerViewHolder(view, (AnalyticsTracker) this.analyticsOrCallback);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation_card, parent, false);
                Intrinsics.checkNotNullExpressionValue(itemView, "view");
                return new DocumentViewHolder(this, itemView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The three handler fields are read up front; which meaning they carry depends on variant.
        kotlin.jvm.functions.Function1 ctaOrCancel = this.ctaOrCancel;
        kotlin.jvm.functions.Function1 nextOrRetry = this.nextOrRetry;
        Object obj = this.contextOrDismiss;
        switch (this.variant) {
            case 0:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                Intrinsics.checkNotNullParameter(bannerViewHolder, "holder");
                BannerItem bannerItem = (BannerItem) this.items.get(position);
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(bannerItem, "bannerItem");
                Intrinsics.checkNotNullParameter(nextOrRetry, "onNextClicked");
                kotlin.jvm.functions.Function1 closeCallback = this.closeCallback;
                Intrinsics.checkNotNullParameter(closeCallback, "onCloseClicked");
                Intrinsics.checkNotNullParameter(ctaOrCancel, "onCtaClicked");
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                CarouselDetails carousels = bannerItem.getCarousels();
                String iconUrl;
                // A missing carousel or icon URL becomes an empty string, so load never receives
                // null; every request sets the placeholder drawable and center-crops the image.
                if (carousels == null || (iconUrl = carousels.getIconUrl()) == null) {
                    iconUrl = "";
                }
                com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.load(iconUrl).placeholder(R.drawable.ic_mironor)).centerCrop();
                requestBuilder.into(bannerViewHolder.bannerImage);
                // With no carousel details, the title, subheading and button are hidden.
                if (bannerItem.getCarousels() != null) {
                    CarouselDetails carousels2 = bannerItem.getCarousels();
                    String titleText = carousels2 != null ? carousels2.getTitleText() : null;
                    TextView textView = bannerViewHolder.titleText;
                    textView.setText(titleText);
                    CarouselDetails carousels3 = bannerItem.getCarousels();
                    String currentTitle;
                    if (carousels3 != null) {
                        currentTitle = carousels3.getTitleText();
                    } else {
                        currentTitle = null;
                    }
                    // Visibility 0 is VISIBLE and 8 is GONE, so the title shows only for non-empty
                    // text; an empty title hides the view even though its text is still set.
                    textView.setVisibility(currentTitle != null && currentTitle.length() != 0 ? 0 : 8);
                    CarouselDetails carousels4 = bannerItem.getCarousels();
                    String subHeading = carousels4 != null ? carousels4.getSubHeading() : null;
                    TextView textView2 = bannerViewHolder.subheadingText;
                    textView2.setText(subHeading);
                    CarouselDetails carousels5 = bannerItem.getCarousels();
                    String currentSubHeading;
                    if (carousels5 != null) {
                        currentSubHeading = carousels5.getSubHeading();
                    } else {
                        currentSubHeading = null;
                    }
                    textView2.setVisibility(currentSubHeading != null && currentSubHeading.length() != 0 ? 0 : 8);
                    CarouselDetails carousels6 = bannerItem.getCarousels();
                    String buttonText = carousels6 != null ? carousels6.getButtonText() : null;
                    TextView textView3 = bannerViewHolder.actionButton;
                    // The button is shown and given a listener only when its text is non-empty.
                    // The listener carries the position, holder, item and call-to-action handler
                    // with tag 2.
                    if (buttonText == null || buttonText.length() == 0) {
                        textView3.setVisibility(8);
                    } else {
                        CarouselDetails carousels7 = bannerItem.getCarousels();
                        textView3.setText(carousels7 != null ? carousels7.getButtonText() : null);
                        textView3.setVisibility(0);
                        textView3.setOnClickListener(new ToolActionClickListener(position, 2, bannerViewHolder, bannerItem, ctaOrCancel));
                    }
                } else {
                    bannerViewHolder.titleText.setVisibility(8);
                    bannerViewHolder.subheadingText.setVisibility(8);
                    bannerViewHolder.actionButton.setVisibility(8);
                    bannerViewHolder.actionButton.setOnClickListener(null);
                }
                // Next and close share BannerClickListener, told apart by tags 0 and 1, and both
                // capture the position at bind time.
                bannerViewHolder.nextButton.setOnClickListener(new BannerClickListener(nextOrRetry, position, 0));
                bannerViewHolder.closeButton.setOnClickListener(new BannerClickListener(closeCallback, position, 1));
                return;
            default:
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
                Intrinsics.checkNotNullParameter(documentViewHolder, "holder");
                OperationState operationState = (OperationState) this.items.get(position);
                // The dismiss action is whatever the variant 1 constructor stored as its
                // HomeActionRunner, cast to Function0.
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) obj;
                Intrinsics.checkNotNullParameter(operationState, "item");
                Intrinsics.checkNotNullParameter(nextOrRetry, "retry");
                Intrinsics.checkNotNullParameter(ctaOrCancel, "cancel");
                Intrinsics.checkNotNullParameter(dismiss, "dismiss");
                // The status text shows retryLabel and later serves as the retry button.
                String retryLabel = operationState.retryLabel;
                TextView textView4 = documentViewHolder.statusText;
                textView4.setText(retryLabel);
                // The int value of iconResId is used as an image resource id. When it is
                // null, the thumbnail keeps its previous image.
                Number number = operationState.iconResId;
                if (number != null) {
                    int iconRes = number.intValue();
                    documentViewHolder.thumbnail.setImageResource(iconRes);
                }
                // nameText shows progressMessage and dateText shows errorMessage; a null
                // errorMessage clears dateText here.
                documentViewHolder.nameText.setText(operationState.progressMessage);
                TextView textView5 = documentViewHolder.dateText;
                textView5.setText(operationState.errorMessage);
                // actionIconResId is used as the end-side drawable resource. When it is null, all
                // compound drawables are cleared so a recycled row drops the old icon.
                Number number2 = operationState.actionIconResId;
                Unit drawableSet;
                if (number2 != null) {
                    textView5.setCompoundDrawablesWithIntrinsicBounds(0, 0, number2.intValue(), 0);
                    drawableSet = Unit.INSTANCE;
                } else {
                    drawableSet = null;
                }
                if (drawableSet == null) {
                    textView5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // Only STARTING makes the bar indeterminate; every other status shows a fixed
                // fraction.
                boolean isStarting = operationState.status == OperationStatus.STARTING;
                ProgressBar progressBar = documentViewHolder.progressBar;
                progressBar.setIndeterminate(isStarting);
                // Case numbers come from StatusSwitchMap by the status ordinal; a mapped value
                // outside 1 to 4 leaves the bar's tint and progress unchanged.
                switch (StatusSwitchMap.$SwitchMap$app$home2$OperationStatus[operationState.status.ordinal()]) {
                    // Case 1 tints the indeterminate spinner with the progressColorResId color resource. A
                    // null value clears the tint.
                    case 1:
                        Number number3 = operationState.progressColorResId;
                        ColorStateList colorStateList;
                        if (number3 != null) {
                            int tintRes = number3.intValue();
                            Context context2 = documentViewHolder.itemView.getContext();
                            colorStateList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context2, tintRes));
                        } else {
                            colorStateList = null;
                        }
                        progressBar.setIndeterminateTintList(colorStateList);
                        break;
                    // Cases 2 to 4 tint the determinate drawable with the same color. They then
                    // set progress from progressPercent, or 0 when it is null.
                    case 2:
                    case 3:
                    case 4:
                        Number number4 = operationState.progressColorResId;
                        if (number4 != null) {
                            int filterRes = number4.intValue();
                            Drawable progressDrawable = progressBar.getProgressDrawable();
                            Context context3 = documentViewHolder.itemView.getContext();
                            progressDrawable.setColorFilter(androidx.core.content.ContextCompat.getColor(context3, filterRes), PorterDuff.Mode.SRC_IN);
                        }
                        Number number5 = operationState.progressPercent;
                        Unit progressSet;
                        if (number5 != null) {
                            progressBar.setProgress(number5.intValue());
                            progressSet = Unit.INSTANCE;
                        } else {
                            progressSet = null;
                        }
                        if (progressSet == null) {
                            progressBar.setProgress(0);
                        }
                        break;
                }
                // backgroundColorResId is used as a background color resource. A null value leaves the
                // previous background in place.
                Number number6 = operationState.backgroundColorResId;
                if (number6 != null) {
                    int backgroundRes = number6.intValue();
                    View itemView = documentViewHolder.itemView;
                    itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), backgroundRes));
                }
                // The same mapped case picks the controls: cases 1 and 2 show only pagesText
                // (cancel), and case 3 shows only sizeText (dismiss). Case 4 shows statusText
                // (retry), plus sizeText when retryable. Other values leave the visibilities the
                // recycled row had.
                switch (StatusSwitchMap.$SwitchMap$app$home2$OperationStatus[operationState.status.ordinal()]) {
                    case 1:
                    case 2:
                        documentViewHolder.sizeText.setVisibility(8);
                        documentViewHolder.pagesText.setVisibility(0);
                        textView4.setVisibility(8);
                        break;
                    case 3:
                        documentViewHolder.sizeText.setVisibility(0);
                        documentViewHolder.pagesText.setVisibility(8);
                        textView4.setVisibility(8);
                        break;
                    case 4:
                        if (operationState.retryable) {
                            documentViewHolder.sizeText.setVisibility(0);
                        } else {
                            documentViewHolder.sizeText.setVisibility(8);
                        }
                        documentViewHolder.pagesText.setVisibility(8);
                        textView4.setVisibility(0);
                        break;
                }
                // The card leaves this adapter before dismiss runs, so the list is already updated
                // when the dismiss action acts.
                documentViewHolder.sizeText.setOnClickListener(view -> {
                    documentViewHolder.listener.removeCard(operationState);
                    dismiss.invoke();
                });
                // Cancel and retry share CancelRetryClickListener, told apart by tags 0 and 1, and
                // both get the bound OperationState rather than its position.
                documentViewHolder.pagesText.setOnClickListener(new CancelRetryClickListener(ctaOrCancel, operationState, 0));
                textView4.setOnClickListener(new CancelRetryClickListener(nextOrRetry, operationState, 1));
                // A tap on the rest of the row goes through ClickRouter with tag 28, the holder's
                // listener and the card's state.
                documentViewHolder.itemView.setOnClickListener(new ClickRouter(28, documentViewHolder.listener, operationState));
                return;
        }
    }

    /**
     * Variant 1 takes handlers in the order retry, close, cancel, dismiss and a fifth callback,
     * with no null checks here; retry, cancel and dismiss are checked on each full bind. Its
     * ArrayList lets removeCard remove entries.
     */
    public CardListAdapter(HomeCallback homeCallback, HomeCallback homeCallback2, HomeCallback homeCallback3, HomeActionRunner homeActionRunner, HomeCallback homeCallback4) {
        this.variant = 1;
        this.nextOrRetry = homeCallback;
        this.closeCallback = homeCallback2;
        this.ctaOrCancel = homeCallback3;
        this.contextOrDismiss = homeActionRunner;
        this.analyticsOrCallback = homeCallback4;
        this.items = new ArrayList();
    }
}
