/*
 * Turns PDF limit records into a map from scan mode to remaining uses, counting only the HD scan
 * and ID scan codes and skipping every other code. A record with a negative max limit maps to -1
 * whatever its usage. A later record with the same code overwrites an earlier one, and an empty
 * list gives an empty map.
 */
package app.pdftools

import pdftools.ScanType
import app.plan2.PdfLimitRecord
import app.permissions.ScanMode
import java.util.HashMap

internal object FeatureMapper : (List<PdfLimitRecord>) -> Map<ScanMode, Int> {
    override fun invoke(features: List<PdfLimitRecord>): Map<ScanMode, Int> {
        val result: MutableMap<ScanMode, Int> = HashMap<ScanMode, Int>()

        for (feature: PdfLimitRecord in features) {
            // Usage past the limit goes negative here and is clamped to 0 below, so max 5 with
            // usage 7 gives -2, stored as 0.
            val remaining: Int = feature.maxLimit - feature.usage.toInt()

            val featureCode: String = feature.code
            val isHdScan = featureCode == ScanType.HD_SCAN.code

            if (isHdScan) {
                if (feature.maxLimit < 0) {
                    result[ScanMode.HDSCAN] = -1
                } else {
                    val currentRemaining: Int =
                        if (remaining < 0) 0 else remaining
                    result[ScanMode.HDSCAN] = currentRemaining
                }
            } else if (featureCode == ScanType.ID_SCAN.code) {
                if (feature.maxLimit < 0) {
                    result[ScanMode.IDSCAN] = -1
                } else {
                    val currentRemaining: Int =
                        if (remaining < 0) 0 else remaining
                    result[ScanMode.IDSCAN] = currentRemaining
                }
            }
        }

        return result
    }
}
