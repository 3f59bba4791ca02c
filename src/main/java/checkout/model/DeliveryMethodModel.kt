/*
 * Immutable delivery method record; only id is required, every other field is nullable.
 */
package checkout.model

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
)
