/*
 * Immutable result of a scan, carried between screens as Intent extras. toIntent writes the two
 * URI lists, the premium feature and the document type under fixed keys, and fromIntent reads the
 * same keys back. equals, hashCode and toString cover all four fields.
 */
package app.scan;

import app.business.CommonUtils;

import app.permissions.ScanMode;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ScanResult {
    /**
     * This field's type is the ScanMode imported from app.permissions, not the scan package's enum
     * of the same name.
     */
    public final ScanMode premiumFeature;
    public final int docType;
    public final List imageUris;
    public final List originalUris;

    public ScanResult(List imageUris, List originalUris, ScanMode premiumFeature, int docType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumFeature, "premiumFeature");
        this.imageUris = imageUris;
        this.originalUris = originalUris;
        this.premiumFeature = premiumFeature;
        this.docType = docType;
    }

    /**
     * Reads back a result that toIntent wrote (the scan screen's result data). Data that is not a
     * scan result (no intent, no premium feature: a picker's answer) is an IllegalArgumentException,
     * which the scan screen's onActivityResult takes as "no result".
     */
    public static ScanResult fromIntent(Intent intent) {
        // The premium feature extra is the only thing checked, so missing URI lists come back as
        // null and a missing doc type as 0.
        if (intent == null || intent.getSerializableExtra("extra_premium_feature") == null) {
            throw new IllegalArgumentException("not a scan result");
        }
        return new ScanResult((List) intent.getSerializableExtra("extra_image_uris"), (List) intent.getSerializableExtra("extra_original_uris"), (ScanMode) intent.getSerializableExtra("extra_premium_feature"), intent.getIntExtra("extra_doc_type", 0));
    }

    public final Intent toIntent() {
        Intent intent = new Intent();
        // Copying into ArrayList lets the lists go through putExtra as Serializable values, which
        // fromIntent's getSerializableExtra then reads.
        intent.putExtra("extra_image_uris", new ArrayList(this.imageUris));
        intent.putExtra("extra_original_uris", new ArrayList(this.originalUris));
        intent.putExtra("extra_premium_feature", this.premiumFeature);
        intent.putExtra("extra_doc_type", this.docType);
        return intent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) obj;
        // The premium feature compares by reference, and the lists compare element by element
        // through areEqual.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUris, scanResult.imageUris) || !kotlin.jvm.internal.Intrinsics.areEqual(this.originalUris, scanResult.originalUris) || this.premiumFeature != scanResult.premiumFeature || this.docType != scanResult.docType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // imageUris' hash times 31 seeds the originalUris step, then premiumFeature is added and
        // the sum multiplied by 31, with docType added last.
        return Integer.hashCode(this.docType) + ((this.premiumFeature.hashCode() + CommonUtils.hashListWithMultiplier(this.originalUris, this.imageUris.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "ScanResult(imageUris=" + this.imageUris + ", originalUris=" + this.originalUris + ", premiumFeature=" + this.premiumFeature + ", docType=" + this.docType + ")";
    }
}
