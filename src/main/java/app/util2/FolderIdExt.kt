package app.util2

import mironor.scanner.docs.core.data.entities.SortedFolders

/** The folder's id, for a folder that is stored (updateDocumentAndNotify schedules its backup by it). */
fun SortedFolders.folderId(): Long = id!!
