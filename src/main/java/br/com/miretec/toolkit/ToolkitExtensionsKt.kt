package br.com.miretec.toolkit

import android.view.View
import app.date.diffInCalendarDays
import app.date.toCalendar as dateToCalendar
import app.ui.attrs.isVisible as viewIsVisible
import app.ui.clearError as clearLayoutError
import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This date as a calendar in the given time zone (the device's by default).
 */
fun Date.toCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar = dateToCalendar(timeZone)

/**
 * The current moment as a calendar in the given time zone (the device's by default).
 */
fun today(timeZone: TimeZone = TimeZone.getDefault()): Calendar = Calendar.getInstance(timeZone)

/**
 * The time zone the schedule texts are shown in: the device's, as the helpers above default to.
 */
fun getTimeZone(): TimeZone = TimeZone.getDefault()

/**
 * Whole calendar days between the two dates, whatever their order.
 */
fun Calendar.differenceInDays(other: Calendar): Int = diffInCalendarDays(other)

@JvmName("differenceInDaysBetween")
fun differenceInDays(first: Calendar, second: Calendar): Int = first.differenceInDays(second)

fun View.isVisible(): Boolean = viewIsVisible()

/**
 * Sets the zone the format reads and writes dates in, and returns the same format.
 */
fun <T : DateFormat> T.withTimeZone(timeZone: TimeZone): T = apply { this.timeZone = timeZone }

/**
 * Removes the error text and the space kept for it.
 */
fun TextInputLayout.clearError() = clearLayoutError()

/**
 * Each word with a capital first letter and the rest in lower case, e.g. "SAO PAULO" gives
 * "Sao Paulo".
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

@JvmName("capitalizeWordsOf")
fun capitalizeWords(text: String): String = text.capitalizeWords()
