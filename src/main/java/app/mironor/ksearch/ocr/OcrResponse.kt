/*
 * Carries the list of OcrBackup entries for a restore request and its reply. Equality and hashCode
 * depend only on fileList, so responses with equal lists compare equal.
 */
package app.mironor.ksearch.ocr

class OcrResponse(val fileList: List<OcrBackup?>?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OcrResponse) return false

        if (fileList != other.fileList) return false

        return true
    }

    override fun hashCode(): Int {
        return fileList.hashCode()
    }

    override fun toString(): String {
        return "OcrResponse(fileList=$fileList)"
    }
}
