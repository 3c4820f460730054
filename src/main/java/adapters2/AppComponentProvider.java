package adapters2;

import app.component.AppComponent;
import app.assistant.AiChatBottomSheet;
import app.assistant.ConsentBottomSheet;
import app.document.actions.ShareLinkSheet;

import mironor.scanner.docs.pdf.MironorApp;

/**
 * The shared holder that several companions and modules stand under: built as
 * {@code new AppComponentProvider(kind, 0)} (the kind tells which companion or module it stands
 * for), and the static way for screens to reach the application's component once MironorApp has
 * built it.
 */
public final class AppComponentProvider {

    public final int kind;

    public AppComponentProvider(int kind, int marker) {
        this.kind = kind;
    }

    public AppComponentProvider() {
        this(0, 0);
    }

    /** The component that MironorApp.onCreate built. */
    public static AppComponent getAppComponent() {
        return MironorApp.Companion.getAppComponent();
    }

    public static AppComponent get() {
        return getAppComponent();
    }

    public static AppComponent getComponent() {
        return getAppComponent();
    }

    public static AppComponent component() {
        return getAppComponent();
    }

    /**
     * The document assistant's options sheet (summarise, rename, ask anything) with the AI credits,
     * shown at once; the caller keeps it to dismiss it later.
     */
    public static com.google.android.material.bottomsheet.BottomSheetDialog showAiChatSheet(
            mironor.scanner.docs.core.ui.BaseActivity activity,
            androidx.lifecycle.MutableLiveData<?> loading, androidx.lifecycle.MutableLiveData<?> credits,
            String displayName, app.config.AnalyticsTracker analytics,
            kotlin.jvm.functions.Function0<kotlin.Unit> onPrimaryClick,
            kotlin.jvm.functions.Function0<kotlin.Unit> onCreditsTap,
            kotlin.jvm.functions.Function0<kotlin.Unit> onCancel,
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> selectionCallback, boolean showTooltip) {
        AiChatBottomSheet sheet = new AiChatBottomSheet(activity, loading, credits,
                displayName, analytics, onPrimaryClick, onCreditsTap, onCancel, selectionCallback, showTooltip);
        sheet.show();
        return sheet;
    }

    /** The assistant's consent sheet under the name the home screen's sign-in step calls (ShowSignInCoroutine). */
    @SuppressWarnings("unchecked")
    public static com.google.android.material.bottomsheet.BottomSheetDialog launch(
            mironor.scanner.docs.core.ui.BaseActivity activity, app.config.AnalyticsTracker analytics,
            kotlin.jvm.functions.Function0 dismissCallback) {
        return showConsentSheet(activity, analytics, dismissCallback);
    }

    /** The assistant's consent sheet, shown at once; the caller keeps it to dismiss it later. */
    public static com.google.android.material.bottomsheet.BottomSheetDialog showConsentSheet(
            mironor.scanner.docs.core.ui.BaseActivity activity, app.config.AnalyticsTracker analytics,
            kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback) {
        ConsentBottomSheet sheet = new ConsentBottomSheet(activity, analytics, dismissCallback);
        sheet.show();
        return sheet;
    }

    /**
     * The share-as-link sheet under the name the folder screen (ShareLinkLimits), the file view
     * (ShareLinkSetupCoroutine) and the search screen (ShareLinkTask) call: as showSharedLinkSheet,
     * with their validity callback (the link and whether the one-time extend is charged).
     */
    public static ShareLinkSheet showShareLinkDialog(
            mironor.scanner.docs.core.ui.BaseActivity activity, boolean canShare, boolean canDelete,
            boolean isPremium, boolean canCreateLink, android.app.Dialog dialog,
            kotlin.jvm.functions.Function1 onShare, app.folder.cache.CachedFolder folder,
            kotlin.jvm.functions.Function1 onUpgrade, kotlin.jvm.functions.Function2 onValidityChange,
            kotlin.jvm.functions.Function1 onCopy, app.config.AnalyticsTracker analytics) {
        ShareLinkSheet sheet = new ShareLinkSheet(activity, canShare,
                canDelete, isPremium, canCreateLink, dialog, onShare, folder, onUpgrade, onValidityChange, onCopy, analytics);
        sheet.show();
        return sheet;
    }

    /**
     * The document's shared-link sheet (DocumentListener), shown at once: as showShareLinkDialog,
     * its validity callback taking the link and whether the one-time extend is charged.
     */
    public static ShareLinkSheet showSharedLinkSheet(
            mironor.scanner.docs.core.ui.BaseActivity activity, boolean canShare, boolean canDelete,
            boolean isPremium, boolean canCreateLink, android.app.Dialog dialog,
            kotlin.jvm.functions.Function1 onShare, app.folder.cache.CachedFolder folder,
            kotlin.jvm.functions.Function1 onUpgrade, kotlin.jvm.functions.Function2 onValidityChange,
            kotlin.jvm.functions.Function1 onCopy, app.config.AnalyticsTracker analytics) {
        return showShareLinkDialog(activity, canShare, canDelete, isPremium, canCreateLink, dialog, onShare, folder,
                onUpgrade, onValidityChange, onCopy, analytics);
    }
}
