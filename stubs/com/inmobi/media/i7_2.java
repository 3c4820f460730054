// Stand-in for an internal class of the InMobi SDK (com.inmobi.media, obfuscated; the SDK is not served here): the native ad's container, whose static a(container, asset, view) handles a click on one of its assets (ClickRouter kind 2). No InMobi ad is loaded here, so a click has nothing to report and does nothing.
package com.inmobi.media;

import android.view.View;

public class i7_2 {
    public static void a(i7_2 container, w6_2 asset, View view) {
    }
}
