/*
 * Room row storing one experiment's value for a placement along with an end timestamp; when id is
 * left at 0, it is generated on insert.
 */
package com.dorvador.sdk.mediation.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class ExperimentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val placement: String,
    val experimentId: String,
    val value: String? = null,
    val experimentEndTimeStamp: Long
)
