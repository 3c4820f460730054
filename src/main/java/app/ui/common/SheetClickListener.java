/*
 * Handles taps on the upgrade sheet's buttons. kind 0 opens PlansActivity from the sheet's stored
 * Context with extra SOURCE set to locked_event, and any other kind dismisses the sheet.
 */
package app.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mironor.scanner.docs.purchase.ui.PlansActivity;

public final class SheetClickListener implements View.OnClickListener {
    // 0 opens the plans screen, any other value dismisses the sheet
    public final int kind;
    public final UpgradeBottomSheet sheet;

    public SheetClickListener(UpgradeBottomSheet sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        UpgradeBottomSheet sheet = this.sheet;
        switch (i) {
            case 0:
                // checkNotNullParameter throws if sheet is null, before any action runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                Context context = sheet.context;
                // Uses the sheet's stored Context, not the clicked view's, to start the plans
                // screen.
                Intent intent = new Intent(context, PlansActivity.class);
                intent.putExtra("SOURCE", "locked_event");
                context.startActivity(intent);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                break;
        }
    }
}
