/*
 * Contract for turning an opening date into display text.
 */
package app.schedule2

import java.util.Date

interface OpeningDateFormatter {
    fun formatOpeningDate(openingDate: Date): String
}
