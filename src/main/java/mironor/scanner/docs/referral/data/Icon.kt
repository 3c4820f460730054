package mironor.scanner.docs.referral.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Sale items build this with resId 0 and the image as url.
 */
@Keep
@Parcelize
data class Icon(
    val resId: Int,
    val url: String
) : Parcelable
