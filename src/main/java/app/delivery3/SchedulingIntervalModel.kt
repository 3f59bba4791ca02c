/*
 * One time slot with text and Date bounds, remaining load and prices.
 */
package app.delivery3

import java.math.BigDecimal
import java.util.Date

data class SchedulingIntervalModel (
    override val id: String,
    val availableLoad: Int,
    val date: Date,
    val endTime: String,
    val endDateTime: Date,
    val isAvailable: Boolean,
    val originalPrice: BigDecimal,
    override val startDateTime : Date,
    val price: BigDecimal,
    val startTime: String,
    val dateId: String
) : SchedulingInterval2{

    /**
     * The immediate slot is recognised only by its id being NOW.
     */
    val isNow = id == "NOW"

}
