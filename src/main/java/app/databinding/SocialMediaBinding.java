/*
 * Inflates activity_social_media without a parent and keeps its LinearLayout root along with six
 * network buttons. The private constructor finds each button by id, so inflate is the only way to
 * build this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of activity_social_media: one row per social network the app can be followed on.
 */
public final class SocialMediaBinding implements ViewBinding {
    public final LinearLayout root;
    public final View facebookButton;
    public final View twitterButton;
    public final View whatsappButton;
    public final View telegramButton;
    public final View youtubeButton;
    public final View instagramButton;

    /**
     * All six lookups run here, under the root, so the button fields keep pointing at the views
     * that existed when the layout was inflated.
     */
    private SocialMediaBinding(LinearLayout root) {
        this.root = root;
        this.facebookButton = root.findViewById(R.id.facebookButton);
        this.twitterButton = root.findViewById(R.id.twitterButton);
        this.whatsappButton = root.findViewById(R.id.whatsappButton);
        this.telegramButton = root.findViewById(R.id.telegramButton);
        this.youtubeButton = root.findViewById(R.id.youtubeButton);
        this.instagramButton = root.findViewById(R.id.instagramButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SocialMediaBinding inflate(LayoutInflater inflater) {
        // The tree is not attached to anything, so the caller must add getRoot to its own
        // container, and the cast fails if the layout root is not a LinearLayout.
        return new SocialMediaBinding((LinearLayout) inflater.inflate(R.layout.activity_social_media, null, false));
    }
}
