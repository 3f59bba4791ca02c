package app.date

import java.util.Date

/**
 * Whole minutes from [second] to [first] (first minus second), truncated toward zero; the two-date
 * form of [Date.minutesBetween].
 */
fun minutesBetween(first: Date, second: Date): Long = first.minutesBetween(second)
