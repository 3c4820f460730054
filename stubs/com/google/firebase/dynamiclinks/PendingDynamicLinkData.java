// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (firebase-dynamic-links is not on
// Maven Central): the deep link that an app was opened with.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    /** The deep link, or null. */
    public Uri getLink() {
        return link;
    }
}
