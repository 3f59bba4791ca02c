/*
 * Supplies a fixed start date parsed from a literal, with orNow applied to the result.
 */
package app.cart3

import app.date.orNow
import app.date.parseDate
import java.util.Date

class ReorderStartDateProvider : DateProvider {
    override operator fun invoke(): Date = "2021-07-01".parseDate().orNow()
}
