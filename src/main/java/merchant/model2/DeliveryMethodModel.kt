/*
 * Describes one merchant delivery option, with required id and nullable timing, priority, schedule
 * and display fields.
 */
package merchant.model2

import app.common.isTrue

data class DeliveryMethodModel(
    val id: String,
    val maxTime: Int?,
    val minTime: Int?,
    val priority: Int?,
    val mode: String?,
    val schedule: ScheduleModel?,
    val subtitle: String?,
    val title: String?,
    val type: String?,
    val value: Double?,
    val deliveredBy: String?
){

    /**
     * A safe call on schedule means a missing schedule hands null to isTrue.
     */
    val isScheduledNow: Boolean
        get() = schedule?.now.isTrue()
}
