package br.com.miretec.toolkit

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Whole days that date comes after since: negative when date is the earlier one.
 */
fun daysAfter(date: Date, since: Date): Int =
    TimeUnit.MILLISECONDS.toDays(date.time - since.time).toInt()
