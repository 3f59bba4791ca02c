/*
 * Pairs a required now flag with an optional list of scheduling intervals.
 */
package merchant.model2

data class ScheduleModel(
    val now: Boolean,
    val timeSlots: List<SchedulingIntervalModel>?
)
