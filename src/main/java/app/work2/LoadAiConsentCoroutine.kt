/*
 * Reads aiconsent from the first kaagazplusplans row with a blocking Room query on the calling
 * thread, then sets deletePref's checked state on the main thread. A missing row or a zero value
 * gives false.
 */
package app.work2

import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import mironor.scanner.docs.pdf.ui.settings.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAiConsentCoroutine(fragment: SettingsFragment) {
    val dao = fragment.profileRepository.mironorPlusPlanDao
    var result = false
    val query = RoomSQLiteQuery.acquire("\n        select aiconsent\n        from kaagazplusplans\n        limit 1\n    ", 0)
    val db = dao.db
    // Room throws here if the call runs inside a suspending transaction, because this query
    // blocks.
    db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(db, query, false, null)
    try {
        if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
            result = true
        }
    } finally {
        // The cursor and the query are released even when reading throws.
        cursor.close()
        query.release()
    }
    withContext(Dispatchers.Main) {
        fragment.deletePref?.isChecked = result
    }
}
