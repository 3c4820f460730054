/*
 * Keeps the pages that matched a search in the order they were saved, each with its box
 * coordinates, plus a cursor for stepping through them. clear resets all of it, including the
 * counters, for a new search.
 */
package mironor.scanner.docs.pdf.data.entities

import app.mironor.ksearch.ocr.OcrText

class SearchResult {
    private val pageIndices = ArrayList<Int>()
    private val indexWithBoundingBoxes = linkedMapOf<Int, ArrayList<OcrText.Coordinates>>()
    var resultCount = 0
    var firstResultShown = false
    private var curIndex = 0

    fun clear() {
        pageIndices.clear()
        indexWithBoundingBoxes.clear()
        curIndex = 0
        resultCount = 0
        firstResultShown = false
    }

    operator fun contains(index: Int) = pageIndices.contains(index)

    fun getBoundingBoxes(pageIndex: Int) = indexWithBoundingBoxes[pageIndex]

    fun getCurPageIndex() = pageIndices[curIndex]

    /**
     * Moves the cursor before reading, so check isLastPage first. Stepping past the end throws
     * IndexOutOfBoundsException, as does any read when no page was saved.
     */
    fun getNextPageIndex() = pageIndices[++curIndex]

    fun getPrevPageIndex() = pageIndices[--curIndex]

    fun isFirstPage() = curIndex == 0

    fun isLastPage() = curIndex == pageIndices.lastIndex

    fun saveBoundingBoxes(index: Int, boundingBoxes: ArrayList<OcrText.Coordinates>) {
        pageIndices.add(index)
        indexWithBoundingBoxes[index] = boundingBoxes
    }
}
