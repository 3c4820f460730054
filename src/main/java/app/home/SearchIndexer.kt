package app.home

/** What AppComponent hands OcrSaveIndexThisPageUseCase as its indexer (a LuceneIndexer). */
interface SearchIndexer
