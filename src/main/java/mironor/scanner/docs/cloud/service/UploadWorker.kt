package mironor.scanner.docs.cloud.service

/**
 * Public top-level constant naming upload work, usable from any file.
 */
const val TAG_UPLOAD = "UploadWorker"
