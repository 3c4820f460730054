package app.pdftools

/** The pages (image paths) read out of an imported PDF. */
class PdfPageList(val pages: List<String>)
