/*
 * Handles the clicks of a shared-links screen with one class. The actionId fixed at construction
 * picks the behaviour each time onClick runs, and every branch works on the SharedLinksScreen it
 * was given. Ids 0 to 4 open the row's folder, dismiss the sheet, call DateConverter.startSignIn,
 * copy the link text and share it. Any other id shows the analytics dialog.
 */
package sharedlinks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.cloud.signin.DateConverter;
import app.config.AnalyticsTracker;
import app.ui.actions.ActionHandler;
import kotlin.jvm.internal.Intrinsics;

import ads.ShareDialogs;

import androidx.core.content.ContextCompat;

import app.utils.ToastUtils;

import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;

public final class LinkMenuClickListener implements View.OnClickListener {
    public final int actionId;
    public final SharedLinksScreen menu;

    public LinkMenuClickListener(SharedLinksScreen sharedLinksScreen, int actionId) {
        this.actionId = actionId;
        this.menu = sharedLinksScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                SharedLinksScreen sharedLinksScreen = this.menu;
                Intrinsics.checkNotNullParameter(sharedLinksScreen, "this$0");
                // The sheet is closed before the folder activity starts, so it is not still open
                // when the user comes back.
                sharedLinksScreen.bottomSheet.dismiss();
                // The folder id of the sheet's row is sent as the DOCUMENT_ID extra.
                long folderId = sharedLinksScreen.adapter.sharedLink.getFolderId();
                Intent intent = new Intent(sharedLinksScreen.activity, (Class<?>) DocumentActivity.class);
                intent.putExtra("DOCUMENT_ID", folderId);
                sharedLinksScreen.activity.startActivity(intent);
                AnalyticsTracker.trackSelection(sharedLinksScreen.analytics, "select_content", "openFolder", "my_shared_links", 8);
                break;
            case 1:
                SharedLinksScreen sharedLinksScreen2 = this.menu;
                Intrinsics.checkNotNullParameter(sharedLinksScreen2, "this$0");
                sharedLinksScreen2.bottomSheet.dismiss();
                break;
            case 2:
                SharedLinksScreen sharedLinksScreen3 = this.menu;
                Intrinsics.checkNotNullParameter(sharedLinksScreen3, "this$0");
                // ActionHandler kind 27 is the validity callback that reads this screen's row and
                // sheet. The view model's isRefreshing and isSearching flags are passed with the
                // values they hold at the moment of the click.
                DateConverter.startSignIn(sharedLinksScreen3.activity, sharedLinksScreen3.analytics, new ActionHandler(sharedLinksScreen3, 27), true, sharedLinksScreen3.viewModel.isRefreshing, sharedLinksScreen3.viewModel.isSearching);
                break;
            case 3:
                SharedLinksScreen sharedLinksScreen4 = this.menu;
                Intrinsics.checkNotNullParameter(sharedLinksScreen4, "this$0");
                BaseActivity baseActivity = sharedLinksScreen4.activity;
                // The clipboard service can be absent, so the clip is set only when the service
                // was found.
                ClipboardManager clipboardManager = ContextCompat.getSystemService(baseActivity, ClipboardManager.class);
                TextView textView = (TextView) sharedLinksScreen4.linkTextView.getValue();
                // linkTextView resolves lazily; if it yields no view, the clip holds null text.
                ClipData newPlainText = ClipData.newPlainText("Copied Text", textView != null ? textView.getText() : null);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                ToastUtils.show(baseActivity, "Link copied to clipboard", null, 0);
                break;
            case 4:
                SharedLinksScreen sharedLinksScreen5 = this.menu;
                Intrinsics.checkNotNullParameter(sharedLinksScreen5, "this$0");
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                TextView textView2 = (TextView) sharedLinksScreen5.linkTextView.getValue();
                intent2.putExtra("android.intent.extra.TEXT", textView2 != null ? textView2.getText() : null);
                intent2.setType("text/plain");
                // Wrapping the intent in a chooser shows the app picker every time instead of a
                // remembered default.
                sharedLinksScreen5.activity.startActivity(Intent.createChooser(intent2, "Share link"));
                break;
            default:
                SharedLinksScreen sharedLinksScreen6 = this.menu;
                Intrinsics.checkNotNullParameter(sharedLinksScreen6, "this$0");
                // Every id outside 0 to 4 lands here.
                ShareDialogs.INSTANCE.showAnalyticsDialog(sharedLinksScreen6.activity, new ViewLookupLambda(sharedLinksScreen6, 1), sharedLinksScreen6.analytics);
                break;
        }
    }
}
