/*
 * Runs the activity's printDocument from inside a suspend function.
 */
package app.document.actions

import mironor.scanner.docs.pdf.ui.document.DocumentActivity

suspend fun DocumentActivity.awaitDocumentCoroutine() {
    printDocument()
}
