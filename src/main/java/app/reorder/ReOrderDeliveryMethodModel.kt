/*
 * Reorder delivery option: id, priority and mode are required, while the times, value, labels and
 * schedule may be absent.
 */
package app.reorder

data class ReOrderDeliveryMethodModel(
    val id: String,
    val maxTime: Int?,
    val minTime: Int?,
    val priority: Int,
    val mode: String,
    val subtitle: String?,
    val title: String?,
    val type: String?,
    val value: Int?,
    val deliveredBy: String?,
    val schedule: ReOrderDeliveryMethodScheduleModel?
)
