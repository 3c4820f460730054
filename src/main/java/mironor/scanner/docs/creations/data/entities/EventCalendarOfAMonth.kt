/*
 * One month of events, where Gson maps the JSON key "month" to headerMonth and "eventCalendar" to
 * the per-date list.
 */
package mironor.scanner.docs.creations.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventCalendarOfAMonth(
    @SerializedName("month") val headerMonth: String,
    @SerializedName("eventCalendar") val eventCalendar: List<EventsAtDate>
)
