// Stand-in for Firebase Dynamic Links (firebase-dynamic-links is not on Maven Central): there is
// no link service here. As the library does, only a link of a Dynamic Links domain (*.page.link,
// app.goo.gl) is a dynamic link: its deep link is the link's "link" parameter, read from the link
// itself (a long link); any other intent data (an app link, a shared file) and an intent without
// data have no dynamic link (the task succeeds with null, as the library's does).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        String host = data != null && data.isHierarchical() ? data.getHost() : null;
        boolean dynamic = host != null && (host.endsWith(".page.link") || host.equals("app.goo.gl"));
        String link = dynamic ? data.getQueryParameter("link") : null;
        return Tasks.forResult(link != null ? new PendingDynamicLinkData(Uri.parse(link)) : null);
    }
}
