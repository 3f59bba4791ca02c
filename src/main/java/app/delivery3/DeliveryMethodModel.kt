/*
 * A delivery method built from a schedule of dated interval groups, where every availability check
 * flattens all groups' intervals and tests the NOW flag and availability.
 */
package app.delivery3

data class DeliveryMethodModel (
    override val id: String,
    val maxTime: Int,
    val minTime: Int,
    override val priority: Int,
    val mode: DeliveryMode2,
    val schedule: Map<String, DateIntervalsModel>,
    val subtitle: String,
    val title: String,
    val type: String,
    val value: Double,
) : DeliveryMethod2 {

    override fun hasAvailableNow() =
        schedule.values.flatMap { it.intervals }.any { it.isNow && it.isAvailable } ?: false


    override fun isAvailableFor(onlyScheduling: Boolean) =
        super.isAvailableFor(onlyScheduling)

    override fun getIntervals() = schedule.values.flatMap { it.intervals }
    /**
     * Only available non-NOW intervals count, so a method whose only slot is NOW is not
     * schedulable.
     */
    override fun hasAvailableInterval() = schedule.values.flatMap { it.intervals }.any { !it.isNow && it.isAvailable } ?: false

    val isNowAvailable by lazy { schedule.values.flatMap { it.intervals }.any { it.isNow && it.isAvailable } }
    val hasAvailableIntervals by lazy { schedule.values.flatMap { it.intervals }.any { it.isAvailable } }
    /**
     * Counts non-NOW intervals whether or not they are available.
     */
    val hasAvailableNonNowInterval by lazy { schedule.values.flatMap { it.intervals }.any { !it.isNow } }

    override fun getModeName() = mode.eventName

    /**
     * Picks the available interval with the earliest start across all dates, or null when none is
     * available.
     */
    override fun getEarliestIntervalId() =
        schedule?.values
            ?.flatMap { it.intervals }
            ?.filter { it.isAvailable }
            ?.minByOrNull { it.startDateTime }
            ?.id


}
