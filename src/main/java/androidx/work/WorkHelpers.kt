package androidx.work

import ads.NativeAdContainer
import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MediatorLiveData
import app.seek.DiskCacheStore
import callbacks.BankSelectCallback
import checks.Preconditions
import com.google.android.gms.common.Feature
import dbutil.DbUtil
import app.panel.AlertDialogBuilder
import app.permissions.FocusPostListener
import app.permissions.ScanMode
import inject.MembersInjector
import java.io.Serializable
import java.util.Collections
import java.util.UUID
import mironor.scanner.docs.scanner.R
import app.plan2.PdfLimitRecord
import ads.EditTextClickListener
import app.pdftools.FeatureMapper
import app.camera.TaggedHolder
import modules.ModuleFeatures
import mp4.Atom
import app.work.AdListenerWrapper
import pdftools.ScanType
import plan.LimitUtils
import app.di.PlanRepository
import sql.QueryFactory
import streams.StreamBuffer
import supplier.PlainProvider
import supplier.Provider
import supplier.SerializableProvider
import support.CursorUtil
import tasks.WorkItem
import transactions.DeserializerHost
import transactions.DocumentPagesAdapter
import transactions.ItemTouchAdapter
import transactions.ParserState
import transactions.Transaction
import transactions.TransactionException
import transactions.TransactionResult
import util.Logger
import util.ParsableByteArray
import vision.text.RecognizerOptions

abstract class WorkHelpers : MembersInjector {

    companion object {

        @JvmStatic
        fun stepBy(progression: IntProgression, step: Int): IntProgression {
            // A zero or negative step is rejected; the direction comes from the progression
            // instead.
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            // Keeps the original direction: 10 downTo 1 stepped by 3 gets step -3, yielding 10, 7,
            // 4, 1.
            val signedStep = if (progression.step <= 0) -step else step
            return IntProgression.fromClosedRange(progression.first, progression.last, signedStep)
        }

        @JvmStatic
        fun intRangeUntil(startIndex: Int, endExclusive: Int): IntRange {
            // endExclusive - 1 would overflow at Int.MIN_VALUE, and no Int lies below it, so the
            // range is empty.
            if (endExclusive <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            // Example: (2, 5) gives 2..4; (5, 5) gives the empty range 5..4.
            return IntRange(startIndex, endExclusive - 1)
        }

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
            query.usage += 1
            query.total += 1
            repository.recordUsage(query, 1L)
        }

        @JvmStatic
        fun getRequiredFeatures(options: RecognizerOptions): Array<Feature> {
            // Bundled recognizers get the fixed bundled feature set whatever the language option
            // is.
            if (options.isBundled()) {
                return ModuleFeatures.BUNDLED_FEATURES
            }
            // Options 6, 7 and 8 share one feature; any unlisted option, including 0 and 1, falls
            // back to the default.
            return when (options.getLanguageOption()) {
                2 -> arrayOf(ModuleFeatures.LANGUAGE_OPTION_2_FEATURE)
                3 -> arrayOf(ModuleFeatures.LANGUAGE_OPTION_3_FEATURE)
                4 -> arrayOf(ModuleFeatures.LANGUAGE_OPTION_4_FEATURE)
                5 -> arrayOf(ModuleFeatures.LANGUAGE_OPTION_5_FEATURE)
                6, 7, 8 -> arrayOf(ModuleFeatures.LANGUAGE_OPTIONS_6_TO_8_FEATURE)
                else -> arrayOf(ModuleFeatures.DEFAULT_FEATURE)
            }
        }

        @JvmStatic
        fun coerceAtLeast(value: Float, minimumValue: Float): Float {
            // NaN compares false against anything, so a NaN value is returned unchanged.
            return if (value < minimumValue) minimumValue else value
        }

        @JvmStatic
        fun coerceInFloatRange(value: Float, minimumValue: Float, maximumValue: Float): Float {
            // Equal bounds are allowed and pin every value to that bound; only min > max throws.
            return if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            else if (value < minimumValue) minimumValue
            else if (value > maximumValue) maximumValue
            else value
        }

        @JvmStatic
        fun clampNonNegative(value: Int, maximumValue: Int): Int {
            // The range is 0..maximumValue; a maximum of 0 is valid and maps every value to 0.
            if (maximumValue < 0) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum 0.")
            if (value < 0) return 0
            if (value > maximumValue) return maximumValue
            return value
        }

        @JvmStatic
        fun coerceInRange(value: Int, range: IntRange): Int {
            if ((range as Any) is ClosedFloatingPointRange<*>) {
                // Floating-point ranges are compared through the range's own ordering.
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                val floatingRange = (range as Any) as ClosedFloatingPointRange<Double>
                if (floatingRange.isEmpty()) {
                    throw IllegalArgumentException("Cannot coerce value to an empty range: $floatingRange.")
                }
                val valueAsDouble = value.toDouble()
                val start = floatingRange.start
                val end = floatingRange.endInclusive
                var coerced: Number = value
                if (floatingRange.lessThanOrEquals(valueAsDouble, start) && !floatingRange.lessThanOrEquals(start, valueAsDouble)) {
                    coerced = start
                } else if (floatingRange.lessThanOrEquals(end, valueAsDouble) && !floatingRange.lessThanOrEquals(valueAsDouble, end)) {
                    coerced = end
                }
                return coerced.toInt()
            }
            // An empty range such as 5..4 throws rather than picking either end.
            return when {
                range.isEmpty() -> throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
                value < range.first -> range.first
                value > range.last -> range.last
                else -> value
            }
        }

        @JvmStatic
        fun coerceInLongRange(value: Long, minimumValue: Long, maximumValue: Long): Long {
            // Same rule as the Float version: min == max is allowed, min > max throws.
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        @JvmStatic
        fun dpToPx(context: Context, value: Int): Float {
            // Scales by the current display density; at density 2.0, a value of 16 gives 32f.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.getResources().getDisplayMetrics())
        }

        @JvmStatic
        fun floatHashCode(value: Float): Int {
            // Float.hashCode works on the bit pattern, so 0.0f and -0.0f hash differently.
            return value.hashCode()
        }

        /** Checks if the view is currently laid out right-to-left. */
        @JvmStatic
        fun isRtl(parent: View): Boolean {
            return parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        @JvmStatic
        fun makeSerializable(supplier: Provider?): Provider? {
            // Providers that are already wrapped are returned as they are, so repeated calls do
            // not nest wrappers.
            return if (supplier is PlainProvider || supplier is SerializableProvider) {
                supplier
            } else if (supplier is Serializable) {
                SerializableProvider(supplier)
            } else {
                // Anything else, null included, becomes the delegate of a new PlainProvider.
                PlainProvider().apply { delegate = supplier }
            }
        }

        @JvmStatic
        fun parsePssh(atom: ByteArray): TaggedHolder? {
            val data = ParsableByteArray(atom)
            // 32 bytes is the smallest possible box: size, type, version and flags, a 16-byte UUID
            // and the data size, 4 + 4 + 4 + 16 + 4.
            if (data.limit < 32) {
                // Data too short to contain pssh data.
                return null
            }
            data.setPosition(0)
            // The size field counts itself, so once it is read the remaining bytes must equal size
            // - 4.
            if (data.readInt() != data.bytesLeft() + 4) {
                // Box size mismatch.
                return null
            }
            if (data.readInt() != 1886614376) {
                // Not PSSH data.
                return null
            }
            // Only versions 0 and 1 are understood; higher versions are logged and dropped.
            val psshBoxVersion: Int = Atom.parseFullAtomVersion(data.readInt())
            if (psshBoxVersion > 1) {
                Logger.warn()
                return null
            }
            // The two longs are read in order as the most and least significant halves of the
            // UUID.
            val uuid = UUID(data.readLong(), data.readLong())
            if (psshBoxVersion == 1) {
                // Version 1 boxes carry a count of 16-byte entries to skip.
                data.skipBytes(data.readUnsignedIntToInt() * 16)
            }
            val dataSize: Int = data.readUnsignedIntToInt()
            // Trailing bytes after the data are rejected, not ignored.
            if (dataSize != data.bytesLeft()) {
                // DataSize mismatch.
                return null
            }
            val psshData = ByteArray(dataSize)
            data.readBytes(0, dataSize, psshData)
            return TaggedHolder(uuid, psshBoxVersion, psshData, 11)
        }

        /**
         * Returns the PSSH data of [atom] if it was written for [uuid], or null if it was not
         * or parsing failed.
         */
        @JvmStatic
        fun getPsshDataForUuid(uuid: UUID, atom: ByteArray): ByteArray? {
            // A parse failure and a UUID mismatch both yield null, so callers cannot tell them
            // apart.
            val psshInfo = parsePssh(atom) ?: return null
            if (uuid != psshInfo.key as UUID?) {
                // Incorrect UUID.
                Logger.warn()
                return null
            }
            return psshInfo.value as ByteArray?
        }

        @JvmStatic
        fun toPorterDuffMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
            // Unlisted codes, including 0, return defaultMode, which may itself be null.
            return when (value) {
                3 -> PorterDuff.Mode.SRC_OVER
                5 -> PorterDuff.Mode.SRC_IN
                9 -> PorterDuff.Mode.SRC_ATOP
                14 -> PorterDuff.Mode.MULTIPLY
                15 -> PorterDuff.Mode.SCREEN
                16 -> PorterDuff.Mode.ADD
                else -> defaultMode
            }
        }

        @JvmStatic
        suspend fun loadPremiumLimits(
            f: PlanRepository,
        ): MediatorLiveData<Any?> {
            // The query runs blocking on the calling thread, before any LiveData is built.
            val dao = f.pdfLimitDao
            val statement = QueryFactory.acquire(0, "select * from kaagazpdftoolslimit")
            val _db = dao.database
            _db.assertNotSuspendingTransaction()
            val _cursor = DbUtil.query(_db, statement, false)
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
                if (rec.code == ScanType.HD_SCAN.code) {
                    if (rec.maxLimit >= 0 && rec.cycle > 0) {
                        LimitUtils.isResetLimit(rec)
                        // Written back with 0L, unlike the 1L used when a feature is consumed.
                        f.recordUsage(rec, 0L)
                    }
                } else if (rec.code == ScanType.ID_SCAN.code && rec.maxLimit >= 0 && rec.cycle > 0) {
                    LimitUtils.isResetLimit(rec)
                    f.recordUsage(rec, 0L)
                }
            }

            val input = f.observeAllLimits()

            val mapper = FeatureMapper
            // Seeds the mediator with the current value when one exists, so observers do not wait
            // for the next change.
            val result: MediatorLiveData<Any?> = if (input.isInitialized) {
                MediatorLiveData(mapper.invoke(input.value))
            } else {
                MediatorLiveData()
            }
            // Every later emission is mapped by the same mapper.
            result.addSource(input) { t ->
                result.value = mapper.invoke(t)
            }

            return result
        }

        @JvmStatic
        fun showPasswordDialog(activity: AppCompatActivity, updateClick: (String) -> Unit, onError: () -> Unit) {
            val builder = AlertDialogBuilder(activity)
            builder.setTitle(activity.getString(R.string.enter_password))
            builder.params.message = activity.getString(R.string.label_password_dialog_message)
            val view = activity.layoutInflater.inflate(R.layout.layout_dialog_password, null)
            val editText = view.findViewById<EditText>(R.id.et)
            builder.setView(view)
            builder.setPositiveButton(activity.getString(R.string.scanner_label_ok), EditTextClickListener(editText, onError, updateClick, 1))
            builder.setNegativeButton(activity.getString(R.string.scanner_cancel_label), com.ixlatro.androidSDK.utility.a_2(13))
            // The listener is set before requestFocus, so the first focus change reaches it.
            editText.onFocusChangeListener = FocusPostListener(activity, editText)
            editText.requestFocus()

            builder.show()
        }
    }

    open fun multimapBuilder(): NativeAdContainer {
        Preconditions.checkNonnegative(2, "expectedValuesPerKey")
        return NativeAdContainer(this)
    }

    /**
     * Wraps the single request in an immutable one-element list.
     */
    open fun enqueueOne(operationName: String, policy: l_2, request: A_2): AdListenerWrapper =
        enqueueOperation(operationName, policy, Collections.singletonList(request))

    abstract fun beginTransaction(transactionItem: Transaction, istoken: DeserializerHost): TransactionResult

    abstract fun enqueueOperation(operationName: String, policy: l_2, requests: List<A_2>): WorkItem

    abstract fun getPrimaryStore(): DocumentPagesAdapter

    abstract fun close()

    abstract fun getStatusMap(): Map<*, *>

    abstract fun restoreState(values: HashMap<*, *>, state: ParserState)

    abstract fun setBounds(left: Float, top: Float, callback: BankSelectCallback)

    abstract fun getOffsets(): IntArray

    abstract fun getPeakSizes(): IntArray

    @Throws(TransactionException::class)
    abstract fun openStream(seekCache: DiskCacheStore, itemjson: String, buffer: StreamBuffer): ItemTouchAdapter
}
