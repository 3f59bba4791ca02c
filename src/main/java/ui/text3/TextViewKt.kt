@file:JvmName("TextViewKt")

package ui.text3

import android.widget.TextView
import app.calendar.getShortDayName
import java.util.Calendar

/** Set the given day of month in this TextView from a given Calendar instance */
fun TextView.bindDayOfMonth(calendar: Calendar?) {
    // A null calendar yields an empty string instead of the text "null".
    text = calendar?.get(Calendar.DAY_OF_MONTH)?.toString().orEmpty()
}

/** Set the short day name in this TextView from a given Calendar instance */
fun TextView.bindFormattedDate(calendar: Calendar?) {
    // A null calendar clears the text, since orEmpty turns null into an empty string.
    text = calendar?.getShortDayName(resources).orEmpty()
}
