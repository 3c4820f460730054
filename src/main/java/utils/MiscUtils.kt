/*
 * Collects unrelated helpers: byte and bit arithmetic for audio frame timing and TCF bit sections,
 * argument checks that throw, choice of a SIM info provider by API level, and attribute lookups
 * that try a resource ID before the TypedArray's own value. It also holds small collection helpers
 * and view visibility shortcuts. The functions share no state; the two pool values are the only
 * top-level state, and they are not read here.
 */
package utils

import F.a_2
import Q4.e_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.View
import app.verification.PhoneVerifiable
import com.iabtcf.utils.BitReader
import com.iabtcf.utils.FieldDefs
import h0.h_2
import app.panel.g_2
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.AbstractCollection
import java.util.SortedSet
import telecom.TelecomSimInfoProvider
import telephony.TelephonySimInfoProvider
import y6.m_2
import z6.O0_2
import z6.R0_2
import z6.U_2
import z6.Z_2
import z6.h1_2
import z6.v0_2

val smallPool = a_2(3)

val largePool = a_2(4)

fun buildFrameParts(
    baseFrame: ByteArray,
): ArrayList<ByteArray> {
    // Bytes 10 (low) and 11 (high) form an unsigned 16-bit value v, scaled as v * 1e9 / 48000 in
    // Long with integer division; v = 312 gives 6,500,000. The frame must be at least 12 bytes
    // long.
    val framesPerFrame = (((baseFrame[11].toInt() and 0xFF) shl 8) or (baseFrame[10].toInt() and 0xFF)) * 1_000_000_000L / 48000L
    // The result is the input array followed by two 8-byte arrays, each holding a long in native
    // byte order.
    return arrayListOf(
        baseFrame,
        ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(framesPerFrame).array(),
        ByteBuffer
            .allocate(8)
            .order(ByteOrder.nativeOrder())
            .putLong(80_000_000L)
            .array()
    )
}

/**
 * Returns the span from offset: the NUM_ENTRIES field, then for each entry the start ID and range
 * flag, plus END_VENDOR_ID when the flag at that entry's start is set. With NUM_ENTRIES 12 long,
 * IDs 16 long, the flag 1 long, and two entries of which only the first is a range, the result is
 * 12 + 33 + 17 = 62.
 */
fun measureRangeSection(section: BitReader, offset: Int): Int {
    val startOffset = offset
    val numEntries = section.d(startOffset)
    var p = FieldDefs.NUM_ENTRIES.getLength(section) + startOffset
    for (entry in 0 until numEntries) {
        val isRangeLength = FieldDefs.IS_A_RANGE.getLength(section)
        // the range flag is read at the start of the entry
        p += FieldDefs.START_OR_ONLY_VENDOR_ID.getLength(section) + isRangeLength +
            (if (section.b(p)) FieldDefs.END_VENDOR_ID.getLength(section) else 0)
    }
    return p - startOffset
}

fun checkArgument(expression: Boolean, errorMessage: String?) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

/**
 * Unlike Kotlin's standard requireNotNull, this one throws NullPointerException and gives no smart
 * cast.
 */
fun requireNotNull(obj: Any?) {
    requireNotNull(obj, "Argument must not be null")
}

fun requireNotNull(obj: Any?, errorMessage: String?) {
    if (obj == null) {
        throw NullPointerException(errorMessage)
    }
}

fun parseBundles(
    listenerCallback: e_2,
    bundles: ArrayList<Bundle>,
): R0_2 {
    // Bundles are added in list order; an empty list still returns result.Y() with nothing added.
    val result: U_2 = Z_2.k()
    for (i in bundles.indices) {
        val b = bundles[i]
        result.T(listenerCallback.b(b))
    }
    return result.Y()
}

fun getSimInfoProvider(context: Context): PhoneVerifiable {
    // API 28 and above use TelecomManager, older versions use TelephonyManager; each cast throws
    // if the system service comes back null.
    return if (Build.VERSION.SDK_INT >= 28) {
        TelecomSimInfoProvider().apply {
            telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        }
    } else {
        TelephonySimInfoProvider().apply {
            telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }
    }
}

fun TypedArray.getThemeColorStateList(
    context: Context,
    index: Int,
): ColorStateList? {
    // Falls back to the TypedArray's own color list when the index has no value, holds no resource
    // ID, or the ID lookup returns null.
    if (hasValue(index)) {
        val resourceId = getResourceId(index, 0)
        if (resourceId != 0) {
            val value = h_2.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return getColorStateList(index)
}

fun g_2.getColorStateListFromAttr(
    context: Context,
    index: Int,
): ColorStateList? {
    // Same fallback order as getThemeColorStateList, using g_2's own accessors.
    if (B(index)) {
        val resourceId = u(index, 0)
        if (resourceId != 0) {
            val value = h_2.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return k(index)
}

fun TypedArray.getDimensionPixelSizeAttr(
    context: Context,
    index: Int,
    defaultValue: Int,
): Int {
    val themedValue = TypedValue()
    // A theme attribute reference is resolved against the context theme, and that TypedArray is
    // recycled before returning; any other value is read directly.
    if (getValue(index, themedValue) && themedValue.type == TypedValue.TYPE_ATTRIBUTE) {
        val attr = intArrayOf(themedValue.data)
        val ta = context.theme.obtainStyledAttributes(attr)
        val value = ta.getDimensionPixelSize(0, defaultValue)
        ta.recycle()
        return value
    }
    return getDimensionPixelSize(index, defaultValue)
}

fun TypedArray.getDrawableAttr(
    context: Context,
    index: Int,
): Drawable? {
    // Same fallback order as getThemeColorStateList, applied to drawables.
    if (hasValue(index)) {
        val resourceId = getResourceId(index, 0)
        if (resourceId != 0) {
            val value = com.bumptech.glide.d_2.w(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return getDrawable(index)
}

public fun AbstractCollection<*>.firstOrDefault(def: Any?): Any? {
    val iterator = iterator()
    if (!iterator.hasNext()) {
        return def
    }
    return iterator.next()
}

/**
 * Lists are read by index and throw NoSuchElementException when empty; other collections are
 * walked to the end, one step per element.
 */
public fun Z_2.last(): Any? {
    if (this is List<*>) {
        if (isEmpty()) throw NoSuchElementException()
        return get(size - 1)
    }

    val iterator = iterator()
    var last = iterator.next()
    while (iterator.hasNext()) {
        last = iterator.next()
    }
    return last
}

fun getOpusPacketDuration(
    opusData0: Byte,
    opusData1: Byte,
): Long {
    // The low two TOC bits choose the frame count: 0 gives 1, 1 or 2 give 2, and 3 takes the low
    // six bits of the second byte. The config toc >> 3 picks the per-frame duration, with later
    // rules overriding earlier ones. For toc 0x4B and a second byte of 5, the result is 5 *
    // (10,000 << 1) = 100,000; toc 0xFC gives one frame of 2,500 << 3 = 20,000.
    val toc = (opusData0.toInt() and 0xFF)
    val tocCfg = toc shr 3
    val frameLen = tocCfg and 3
    val numFrames =
        when (toc and 3) {
            3 -> {
                opusData1.toInt() and 0x3F
            }
            1, 2 -> {
                2
            }
            else -> {
                1
            }
        }
    var frameDuration =
        when (tocCfg and 3) {
            3 -> {
                60_000
            }
            else -> {
                10_000 shl frameLen
            }
        }
    if (tocCfg >= 12) {
        frameDuration = 10_000 shl (toc shr 3 and 1)
    }
    if (tocCfg >= 16) {
        frameDuration = 2_500 shl frameLen
    }
    return numFrames * frameDuration.toLong()
}

/**
 * A SortedSet with no comparator is compared as O0_2.a, and h1_2 collections are compared through
 * v0_2's d field, both using equals; anything else returns false.
 */
fun hasSameComparator(comparator: Comparator<*>, collection: Iterable<*>): Boolean {
    when (collection) {
        is SortedSet<*> -> {
            return comparator == collection.comparator() ?: O0_2.a
        }
        is h1_2 -> {
            return comparator == (collection as v0_2).d
        }
        else -> {
            return false
        }
    }
}

val Context.isLargeFontScale: Boolean
    get() {
        val fontScale = resources.configuration.fontScale
        // The threshold is inclusive: a scale of 1.3 counts as large, 1.15 does not.
        return fontScale >= 1.3f
    }

inline fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
inline fun View.hide() {
    visibility = View.GONE
}

/**
 * Removes the elements after index [to] that match [predicate], then removes the
 * elements from index [from] up to, but not including, index [to].
 */
public inline fun <T> MutableList<T>.removeIfInRange(
    predicate: m_2,
    from: Int,
    to: Int,
) {
    // Both loops run downward so each removal leaves unvisited indices in place, and the tail pass
    // runs first so indices from through to-1 are unchanged for the second loop. The element at to
    // is neither tested nor removed. With [a,b,c,d,e,f], from 1 and to 3, f and e are tested, then
    // c and b are removed.
    for (i in size - 1 downTo (to + 1)) {
        if (predicate.apply(get(i))) removeAt(i)
    }
    for (i in (to - 1) downTo from) {
        removeAt(i)
    }
}
