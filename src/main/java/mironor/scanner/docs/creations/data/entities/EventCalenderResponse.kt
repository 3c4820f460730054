/*
 * Top-level wrapper; Gson fills listOfEventCalender from the JSON key "eventCalendarResponse"
 * holding the monthly calendars.
 */
package mironor.scanner.docs.creations.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventCalenderResponse(
    @SerializedName("eventCalendarResponse")
    val listOfEventCalender: List<EventCalendarOfAMonth>,
)
