/*
 * Pairs a date string with its events, which Gson reads from the JSON key "event", not "events".
 */
package mironor.scanner.docs.creations.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventsAtDate(
    @SerializedName("date") val date: String,
    @SerializedName("event") val events: List<UpcomingEvent>
)
