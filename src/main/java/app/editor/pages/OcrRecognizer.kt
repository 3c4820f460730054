package app.editor.pages

/**
 * The text searcher that a PDF viewer's view model holds: PdfOcrSearcher, which reads every page
 * with OCR and finds the query's matches on them. Callers cast it to PdfOcrSearcher for its state.
 */
interface OcrRecognizer
