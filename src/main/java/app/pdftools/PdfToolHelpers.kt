/*
 * Keeps the counted premium scan limits up to date and shows a password prompt.
 * consumePremiumFeature bumps the HD or ID scan limit record by one use and saves it.
 * loadPremiumLimits reads every limit row through a Room cursor into PdfLimitRecord objects,
 * writes back the HD and ID scan records after a reset check, and then returns a MediatorLiveData
 * fed by observeAllLimits through FeatureMapper. showPasswordDialog wires a password field to
 * caller-supplied callbacks. No state is held here; each call works only on the repository or
 * activity it is given.
 */
package app.pdftools

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomSQLiteQuery as QueryFactory
import androidx.room.util.DBUtil as DbUtil
import androidx.room.util.CursorUtil
import app.panel.AlertDialogBuilder
import app.permissions.FocusPostListener
import app.permissions.ScanMode
import mironor.scanner.docs.scanner.R
import app.plan2.PdfLimitRecord
import ads.EditTextClickListener
import app.pdftools.FeatureMapper
import pdftools.ScanType
import plan.LimitUtils
import app.di.PlanRepository
import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import com.google.android.gms.common.Feature
import java.io.Serializable
import java.util.Collections
import java.util.UUID
import app.work.AdListenerWrapper
import vision.text.RecognizerOptions

abstract class PdfToolHelpers {

    companion object {

        /**
         * Charges one use against the HD or ID scan limit. The record is found by its ScanType
         * code, bumped and passed to recordUsage. A mode whose code has no stored record throws
         * NullPointerException at the !! below. Example: usage 3 and total 12 become 4 and 13
         * before saving.
         */
        @JvmStatic
        suspend fun consumePremiumFeature(repository: PlanRepository, feature: ScanMode) {
            // Only HD and ID scans are counted; any other mode throws IllegalStateException from
            // error().
            val query = when (feature) {
                ScanMode.HDSCAN -> repository.getLimitByCode(ScanType.HD_SCAN.code)
                ScanMode.IDSCAN -> repository.getLimitByCode(ScanType.ID_SCAN.code)
                else -> error("Invalid premium feature - $feature")
            }
            // Usage and total both grow by one before the record is handed to recordUsage with 1L.
            query!!.usage += 1
            query.total += 1
            repository.recordUsage(query, 1L)
        }

        /**
         * Refreshes the HD and ID scan limit cycles from the table, then returns a live mapping of
         * all limit rows. The read and the write-back calls happen once, at call time; only later
         * changes reach callers through the returned LiveData.
         */
        @JvmStatic
        suspend fun loadPremiumLimits(
            f: PlanRepository,
        ): MediatorLiveData<Any?> {
            // The query runs blocking on the calling thread, before any LiveData is built.
            val dao = f.pdfLimitDao
            // The query has no bind parameters, so the argument count passed to acquire is 0.
            val statement = QueryFactory.acquire("select * from kaagazpdftoolslimit", 0)
            val _db = dao.database
            // Room throws here when the caller is inside a suspending transaction, because the
            // cursor read that follows blocks the thread.
            _db.assertNotSuspendingTransaction()
            val _cursor = DbUtil.query(_db, statement, false, null)
            // The finally block closes the cursor and releases the statement even when a column
            // lookup throws.
            val records = try {
                // A missing column throws here, before any row is read.
                val _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code")
                val _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle")
                val _cursorIndexOfMaxLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "maxlimit")
                val _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage")
                val _cursorIndexOfCycleStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cyclestart")
                val _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayname")
                val _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "ispremium")
                val _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category")
                val _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total")
                val _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
                val _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "ispopular")
                val _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory")
                val _cursorIndexOfSubCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryrank")
                val _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank")
                val _cursorIndexOfLastUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastuseddate")
                // The capacity is the row count, so the list never has to grow.
                val _result = java.util.ArrayList<PdfLimitRecord>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: PdfLimitRecord
                    val _tmpCode: String?
                    if (_cursor.isNull(_cursorIndexOfCode)) {
                        _tmpCode = null
                    } else {
                        _tmpCode = _cursor.getString(_cursorIndexOfCode)
                    }
                    // Integer and long columns are read straight from the cursor with no isNull
                    // check, unlike the text columns, which stay nullable.
                    val _tmpCycle: Int
                    _tmpCycle = _cursor.getInt(_cursorIndexOfCycle)
                    val _tmpMaxLimit: Int
                    _tmpMaxLimit = _cursor.getInt(_cursorIndexOfMaxLimit)
                    val _tmpUsage: Long
                    _tmpUsage = _cursor.getLong(_cursorIndexOfUsage)
                    val _tmpCycleStart: Long
                    _tmpCycleStart = _cursor.getLong(_cursorIndexOfCycleStart)
                    val _tmpDisplayName: String?
                    if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName)
                    }
                    val _tmpIsPremium: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(_cursorIndexOfIsPremium)
                    // Flags are stored as integers, and any non-zero value counts as true.
                    _tmpIsPremium = _tmp != 0
                    val _tmpCategory: String?
                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                        _tmpCategory = null
                    } else {
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                    }
                    val _tmpTotal: Int
                    _tmpTotal = _cursor.getInt(_cursorIndexOfTotal)
                    val _tmpDescription: String?
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                    }
                    val _tmpIsPopular: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsPopular)
                    _tmpIsPopular = _tmp_1 != 0
                    val _tmpSubCategory: String?
                    if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                        _tmpSubCategory = null
                    } else {
                        _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory)
                    }
                    val _tmpSubCategoryRank: Int
                    _tmpSubCategoryRank = _cursor.getInt(_cursorIndexOfSubCategoryRank)
                    val _tmpRank: Int
                    _tmpRank = _cursor.getInt(_cursorIndexOfRank)
                    val _tmpLastUsedDate: Long
                    _tmpLastUsedDate = _cursor.getLong(_cursorIndexOfLastUsedDate)
                    // The argument order must match the PdfLimitRecord constructor exactly.
                    _item = PdfLimitRecord(_tmpCode,_tmpCycle,_tmpMaxLimit,_tmpUsage,_tmpCycleStart,_tmpDisplayName,_tmpIsPremium,_tmpCategory,_tmpTotal,_tmpDescription,_tmpIsPopular,_tmpSubCategory,_tmpSubCategoryRank,_tmpRank,_tmpLastUsedDate)
                    _result.add(_item)
                }
                _result
            } finally {
                _cursor.close()
                statement.release()
            }

            // Only HD and ID scan limits with a non-negative max and a positive cycle are checked
            // for reset and written back.
            for (rec in records) {
                // Example: an HD record with maxLimit 5 and cycle 30 passes the test; maxLimit -1
                // or cycle 0 leaves it unchecked and unsaved. Records with other codes are only
                // read here, never written.
                if (rec.code == ScanType.HD_SCAN.code) {
                    if (rec.maxLimit >= 0 && rec.cycle > 0) {
                        // The record instance given to isResetLimit is the same one saved on the
                        // next line, so any state that call leaves on rec is what gets persisted.
                        LimitUtils.isResetLimit(rec)
                        // Written back with 0L, unlike the 1L used when a feature is consumed.
                        f.recordUsage(rec, 0L)
                    }
                } else if (rec.code == ScanType.ID_SCAN.code && rec.maxLimit >= 0 && rec.cycle > 0) {
                    LimitUtils.isResetLimit(rec)
                    f.recordUsage(rec, 0L)
                }
            }

            // This LiveData is the source for all later values; the records list read above is not
            // reused for it.
            val input = f.observeAllLimits()

            val mapper = FeatureMapper
            // Seeds the mediator with the current value when one exists, so observers do not wait
            // for the next change.
            val result: MediatorLiveData<Any?> = if (input.isInitialized) {
                MediatorLiveData(mapper.invoke(input.value!!))
            } else {
                MediatorLiveData()
            }
            // Every later emission is mapped by the same mapper.
            result.addSource(input) { t ->
                result.value = mapper.invoke(t)
            }

            return result
        }

        /**
         * Shows a password prompt built on AlertDialogBuilder. On OK, the field from
         * layout_dialog_password goes to EditTextClickListener together with onError, updateClick
         * and 1; Cancel only dismisses. Nothing is returned, so results arrive only through the
         * callbacks.
         */
        @JvmStatic
        fun showPasswordDialog(activity: AppCompatActivity, updateClick: (String) -> Unit, onError: () -> Unit) {
            val builder = AlertDialogBuilder(activity)
            builder.setTitle(activity.getString(R.string.enter_password))
            builder.params.message = activity.getString(R.string.label_password_dialog_message)
            // Inflated with a null parent, so the root view's layout_ attributes are ignored.
            val view = activity.layoutInflater.inflate(R.layout.layout_dialog_password, null)
            // The layout must contain an EditText with id et; otherwise the !! throws before the
            // dialog is shown.
            val editText = view.findViewById<EditText>(R.id.et)!!
            builder.setView(view)
            builder.setPositiveButton(activity.getString(R.string.scanner_label_ok), EditTextClickListener(editText, onError, updateClick, 1))
            builder.setNegativeButton(activity.getString(R.string.scanner_cancel_label), { dialog, _ -> dialog.dismiss() })
            // The listener is set before requestFocus, so the first focus change reaches it.
            editText.onFocusChangeListener = FocusPostListener(activity, editText)
            editText.requestFocus()

            // Shown last, once the view, both buttons and the focus listener are in place.
            builder.show()
        }
    }
}
