/*
 * Accepts a nullable list of PDF limit records and returns at once on null; the mode argument is
 * not kept.
 */
package app.document.actions

import app.plan2.PdfLimitRecord

class ItemListConsumer(mode: Int) : (List<PdfLimitRecord>?) -> Unit {

    override operator fun invoke(records: List<PdfLimitRecord>?) {
        records ?: return

        records.forEach { }
    }

    companion object {
        val DEFAULT = ItemListConsumer(1)
    }
}
