/*
 * Maps a landing-page key to a HomeSection. "pdf_tools" gives PDF_TOOLS, while "my_documents",
 * null or any other key falls back to MY_DOCUMENTS; areEqual compares null safely.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionFactory {
    public HomeSectionFactory() {
    }

    public static HomeSection fromKey(String key) {
        if (Intrinsics.areEqual(key, "pdf_tools")) {
            return HomeSection.PDF_TOOLS;
        } else if (Intrinsics.areEqual(key, "my_documents")) {
            return HomeSection.MY_DOCUMENTS;
        } else return HomeSection.MY_DOCUMENTS;
    }
}
