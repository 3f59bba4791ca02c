/*
 * Models delivery modes as a closed set. Delivery, economic, express and takeout each carry a
 * DeliveryTime, while scheduling holds an optional window of next start and end times.
 */
package app.model2

import app.delivery.DeliveryTime
import java.util.Calendar

sealed class DeliveryOption {

    data class Delivery(
        val time: DeliveryTime
    ) : DeliveryOption()

    data class Economic(
        val time: DeliveryTime
    ) : DeliveryOption()

    data class Express(
        val time: DeliveryTime
    ) : DeliveryOption()

    data class Scheduling(
        private val nextSchedulingStartTime: Calendar?,
        private val nextSchedulingEndTime: Calendar?
    ) : DeliveryOption() {

        /**
         * The end of the window serves as the scheduling time; it is null when no end time was
         * given.
         */
        fun getTime(): Calendar? = nextSchedulingEndTime

        fun getNextSchedulingStartTime(): Calendar? = nextSchedulingStartTime
    }

    data class Takeout(
        val time: DeliveryTime
    ) : DeliveryOption()
}
