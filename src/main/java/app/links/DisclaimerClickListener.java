/*
 * Click handler whose behaviour is fixed by `actionType` at construction: 0 logs an ad click
 * through `AdLogEvent`, and any other value opens the disclaimer link in a viewer.
 */
package app.links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.truecaller.android.sdk.R;

public final class DisclaimerClickListener implements View.OnClickListener {
    public final int actionType;
    public final Activity activity;

    public DisclaimerClickListener(Activity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                AdLogEvent.logClick(this.activity);
                return;
            default:
                // Opens the `sdk_disclaimer_url` string with `ACTION_VIEW`. `startActivity` throws
                // `ActivityNotFoundException` when nothing on the device handles the link.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(R.string.sdk_disclaimer_url))));
                return;
        }
    }
}
