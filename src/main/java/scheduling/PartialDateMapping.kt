/*
 * Holds a date together with its id and an availability flag.
 */
package scheduling

import java.util.Date

data class PartialDateMapping(
    val dateId: String,
    val date: Date,
    val isAvailable: Boolean
)
