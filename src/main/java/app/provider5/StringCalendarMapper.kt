/*
 * Declares the contract for turning an optional string into an optional Calendar.
 */
package app.provider5

import app.core.mapping.Mapper
import java.util.Calendar

interface StringCalendarMapper : Mapper<String?, Calendar?>
