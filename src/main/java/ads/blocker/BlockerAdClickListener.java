/*
 * Click handler for the blocker ad fragment's buttons. Action 0 dismisses the fragment, runs its
 * adJob callback if one is set, and opens buttonDeeplink with an ACTION_VIEW intent. Any other
 * action only dismisses the fragment and runs adJob.
 */
package ads.blocker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment;

public final class BlockerAdClickListener implements View.OnClickListener {

    public final int action;
    public final BlockerAdBlankFragment fragment;

    public BlockerAdClickListener(BlockerAdBlankFragment blockerAdBlankFragment, int action) {
        this.action = action;
        this.fragment = blockerAdBlankFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BlockerAdBlankFragment this$0 = this.fragment;

                int defaultStyle = BlockerAdBlankFragment.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The fragment is dismissed and adJob runs before the intent starts, so the
                // callback runs even if no activity can open the deeplink.
                this$0.dismiss();
                Function0 lambda = this$0.adJob;
                if (lambda != null) {
                    lambda.invoke();
                }

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(this$0.buttonDeeplink));
                // When no installed app handles the deeplink, the exception is swallowed and the
                // click only closes the fragment.
                try {
                    this$0.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                return;

            // Taken by the close button, which BlockerCloseButtonSetup wires with action 1.
            default:
                BlockerAdBlankFragment f2 = this.fragment;
                f2.dismiss();
                Function0 lambda2 = f2.adJob;
                if (lambda2 != null) {
                    lambda2.invoke();
                }
                return;
        }
    }
}
