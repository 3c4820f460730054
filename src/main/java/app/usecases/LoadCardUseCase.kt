package app.usecases

import document.model.Result2
import document.model.ResultStatus

/**
 * The card check that the scan screens run, with the app's temp/export/save paths and the page
 * count, only when the app is not one of PdfManager's allowed packages (`isAllowedPackage()`
 * false). That check is the app's own backend's, which is not part of this build: an app outside
 * the allowed packages gets an ERROR result, so the scan it was made for is not served.
 */
class LoadCardUseCase {

    operator fun invoke(tempPath: String, exportPath: String, saveFolder: String, request: Int): Result2<Unit> =
        Result2(ResultStatus.ERROR, null, "This app is not allowed to use the scanner", null)
}
