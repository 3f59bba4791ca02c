/*
 * Defines a fixed POSIX variant of US English locale for stable timestamp output.
 */
package app.date

import java.util.Locale
import java.util.TimeZone

val posixLocale: Locale = Locale("en", "US", "POSIX")
private val gmt3Zone: TimeZone = TimeZone.getTimeZone("GMT-3")
