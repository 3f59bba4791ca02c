/*
 * Holds a now flag and an optional list of scheduling intervals.
 */
package checkout.model

data class ScheduleModel(
    val now: Boolean,
    val timeSlots: List<SchedulingIntervalModel>?
)
