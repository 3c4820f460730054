/*
 * Maps a one-letter code to a request strategy, either parallel or sequential.
 */
package com.dorvador.sdk.mediation.experiments

import androidx.annotation.Keep

@Keep
enum class AdRequestStrategy(val value: String) {
    PARALLEL(value = "P"), SEQUENTIAL(value = "S");

    companion object {

        /**
         * Any code other than "P" or "S" falls back to PARALLEL. Matching is case-sensitive, so
         * "s" also yields PARALLEL.
         */
        fun getValueFromString(value: String): AdRequestStrategy {
            return when (value) {
                PARALLEL.value -> PARALLEL
                SEQUENTIAL.value -> SEQUENTIAL
                else -> PARALLEL
            }
        }
    }
}
