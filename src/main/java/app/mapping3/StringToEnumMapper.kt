/*
 * Mapper contract from a nullable string to a nullable DayOfWeek.
 */
package app.mapping3

import app.core.mapping.Mapper
import app.weekday.DayOfWeek

interface StringToEnumMapper : Mapper<String?, DayOfWeek?>
