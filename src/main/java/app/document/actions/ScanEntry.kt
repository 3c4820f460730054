package app.document.actions

/** The document screen's name for a page entry of a document (app.folder.cache.FileEntry). */
typealias ScanEntry = app.folder.cache.FileEntry
