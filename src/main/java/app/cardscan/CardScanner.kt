package app.cardscan

import document.model.PageBatch

/**
 * The card screen's view model as the shared lambda (app.dispatch2.DispatchLambda, kind 22) calls
 * it once a card is loaded: builds the oriented card pages of the batch and gives the result.
 */
interface CardScanner {
    fun scan(batch: PageBatch): Any?
}
