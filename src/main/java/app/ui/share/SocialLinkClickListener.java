/*
 * Opens one of six social profile pages through an ACTION_VIEW intent, chosen by kind, with the
 * hosting SocialMediaActivity as the Context. Each case only builds the intent, and the single
 * startActivity call after the switch launches it.
 */
package app.ui.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mironor.scanner.docs.pdf.ui.recognitions.SocialMediaActivity;

public final class SocialLinkClickListener implements View.OnClickListener {
    // Selects which social profile is opened
    public final int kind;
    public final SocialMediaActivity activity;

    public SocialLinkClickListener(SocialMediaActivity socialMediaActivity, int i) {
        this.kind = i;
        this.activity = socialMediaActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = this.kind;
        // The activity is itself a Context, so it can start the intent without a new-task flag.
        Context context = this.activity;
        switch (i) {
            case 0: {
                int index = SocialMediaActivity.defaultIndex;
                // checkNotNullParameter throws if the activity reference is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/exampleapp/"));
                break;
            }
            case 1: {
                int index = SocialMediaActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/ExampleApp"));
                break;
            }
            case 2: {
                int index = SocialMediaActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/exampleapp"));
                break;
            }
            case 3: {
                int index = SocialMediaActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/channel/exampleapp"));
                break;
            }
            case 4: {
                int index = SocialMediaActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sharechat.com/profile/exampleapp"));
                break;
            }
            // Kinds 0–4 map to fixed profiles; every other value, negatives included, opens this
            // last one.
            default: {
                int index = SocialMediaActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.linkedin.com/company/exampleapp"));
                break;
            }
        }
        // If no installed app can handle the link, startActivity throws ActivityNotFoundException,
        // and this method does not catch it.
        context.startActivity(intent);
    }
}
