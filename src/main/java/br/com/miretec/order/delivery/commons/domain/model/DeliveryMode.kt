package br.com.miretec.order.delivery.commons.domain.model

import app.date.formatTimeRange
import app.ui.StringResolver
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import util.numeric.toIntOrZero

/**
 * Base class to represent the delivery modes of an order.
 *
 * [Takeout] models the takeout delivery mode.
 *
 * [InvalidMode] models a delivery mode that is not valid.
 *
 * [Delivery] models the delivery mode.
 */
sealed class DeliveryMode {

    abstract val address: WaitingAddress

    abstract val expectedFinalTime: Date

    abstract val initialExpectedDeliveryTime: Date

    /**
     * Takeout delivery mode.
     */
    data class Takeout(
        override val expectedFinalTime: Date,
        override val initialExpectedDeliveryTime: Date,
        override val address: WaitingAddress,
        var readyForPickup: Boolean = false
    ) : DeliveryMode()

    /**
     * Models a situation where the received delivery mode was invalid.
     */
    data class InvalidMode(
        override val address: WaitingAddress,
        override val expectedFinalTime: Date,
        override val initialExpectedDeliveryTime: Date
    ) : DeliveryMode()

    /**
     * Delivery mode, carrying the driver and tracking data of the order.
     */
    data class Delivery(
        var driver: Driver?,
        val estimateTimeOfArrival: EstimateTimeOfArrival?,
        val expectedDuration: Long,
        val trackDetail: TrackDetail,
        var box: Box? = null,
        var boxPlacedAt: Date? = null,
        var stopsToDelivery: Int = 0,
        var updatedDeliveryTime: Date? = null,
        override val expectedFinalTime: Date,
        override val initialExpectedDeliveryTime: Date,
        override val address: WaitingAddress
    ) : DeliveryMode()

    /**
     * Number of minutes elapsed since the [initialExpectedDeliveryTime].
     *
     * @return the number of minutes elapsed since the [initialExpectedDeliveryTime]
     */
    fun elapsedTimeUntilStatus(): Long {
        val now = System.currentTimeMillis()
        /**
         * Negative when the expected time is still ahead; toMinutes truncates toward zero, so 59
         * seconds either side gives 0.
         */
        return TimeUnit.MILLISECONDS.toMinutes(now - initialExpectedDeliveryTime.time)
    }

    /**
     * Number of minutes that we expect to take between now and the [initialExpectedDeliveryTime].
     *
     * @return the expected number of minutes for the [initialExpectedDeliveryTime], at least 1
     */
    fun expectedTimeUntilStatus(): Long {
        val diffInMillis = initialExpectedDeliveryTime.time - System.currentTimeMillis()
        val value = TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
        // Rounds up to 1 when the time has already passed or is under a minute away, so a
        // countdown never shows 0 or a negative value; toMinutes truncates, so 90 seconds gives 1.
        return if (value < 1) 1 else value
    }

    /**
     * Rounds up, so 61 seconds gives 2 and 120 gives 2. Every mode other than Delivery gives 0.
     */
    fun getExpectedDeliveryTimeInMinutes(): Int {
        // expectedDuration is in seconds
        return if (this is Delivery) (ceil(expectedDuration.toDouble() / 60)).toInt()
        else 0
    }

    fun getFormattedExpectedDeliveryTimeRange(): String {
        return formatTimeRange(initialExpectedDeliveryTime, expectedFinalTime)
    }

    /**
     * Unlike the range above, this one also carries the day, using resourceProvider for its
     * labels.
     */
    fun getFormattedExpectedDeliveryTimeWithDayRange(resourceProvider: StringResolver): String {
        return formatToDateWithDayAndTime(
            fromDate = initialExpectedDeliveryTime,
            resourceProvider = resourceProvider,
            dateTo = expectedFinalTime
        )
    }

    fun getUpdatedDeliveryTimeFromDelivery(): Date? {
        // Only Delivery tracks an updated time; other modes and a Delivery without an update give
        // null.
        return if (this is Delivery) updatedDeliveryTime else null
    }

    fun isMultiDrop(): Boolean {
        // Only a Delivery with at least one stop before this one counts; other modes give false.
        return (this as? Delivery)?.stopsToDelivery.toIntOrZero() > 0
    }
}
