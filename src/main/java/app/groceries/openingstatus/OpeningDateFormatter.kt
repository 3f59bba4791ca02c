/*
 * Declares the contract that turns an opening Date into display text.
 */
package app.groceries.openingstatus

import java.util.Date

interface OpeningDateFormatter {
    fun formatOpeningDate(openingDate: Date): String
}
