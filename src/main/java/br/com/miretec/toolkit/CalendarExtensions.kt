/*
 * Maps a Calendar's DAY_OF_WEEK to a localized day name taken from string resources, short in one
 * function and complete in the other. In both, Saturday and any value outside Sunday to Friday
 * fall through to the Saturday string. Calling either function twice on the same Calendar gives
 * the same result, since the Calendar is only read, never changed.
 */
package br.com.miretec.toolkit

import android.content.res.Resources

import br.com.miretec.R

import java.util.Calendar

fun Calendar.dayOfWeekAbbreviation(res: Resources): String = when (get(Calendar.DAY_OF_WEEK)) {
    Calendar.SUNDAY -> res.getString(R.string.sunday)
    Calendar.MONDAY -> res.getString(R.string.monday)
    Calendar.TUESDAY -> res.getString(R.string.tuesday)
    Calendar.WEDNESDAY -> res.getString(R.string.wednesday)
    Calendar.THURSDAY -> res.getString(R.string.thursday)
    Calendar.FRIDAY -> res.getString(R.string.friday)
    else -> res.getString(R.string.saturday)
}

fun Calendar.dayOfWeek(res: Resources): String = when (get(Calendar.DAY_OF_WEEK)) {
    Calendar.SUNDAY -> res.getString(R.string.sunday_complete)
    Calendar.MONDAY -> res.getString(R.string.monday_complete)
    Calendar.TUESDAY -> res.getString(R.string.tuesday_complete)
    Calendar.WEDNESDAY -> res.getString(R.string.wednesday_complete)
    Calendar.THURSDAY -> res.getString(R.string.thursday_complete)
    Calendar.FRIDAY -> res.getString(R.string.friday_complete)
    else -> res.getString(R.string.saturday_complete)
}
