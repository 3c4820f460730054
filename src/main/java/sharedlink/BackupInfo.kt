package sharedlink

/**
 * What the restore screen shows of the user's cloud backup: its folders, their pages (images) and
 * the time of its newest change (ISO-8601, UTC, e.g. "2024-05-01T10:20:30Z").
 */
class BackupInfo(
    val totalFolders: Int,
    val totalImages: Int,
    val dateModified: String
)
