/*
 * Minimal view of a scheduling interval: its id and start time.
 */
package app.delivery3

import java.util.Date

interface SchedulingInterval2 {
    val id: String
    val startDateTime : Date
}
