/*
 * Holds the delivery booleans and the handshake code that the status code mappers receive. It is
 * built either field by field or from a StatusEvent.
 */
package app.order.statuscode

import br.com.miretec.order.delivery.commons.domain.model.StatusEvent

class DeliveryFlags(
    val isGroceries: Boolean,
    private val isMarketPlace: Boolean,
    val isTakeAway: Boolean,
    val isTakeAtPark: Boolean,
    val isScheduled: Boolean,
    val isDriverNamePresent: Boolean,
    val isDrone: Boolean,
    private val hasDeliveryNote: Boolean,
    val handshakeCode: String?
) {
    /**
     * Driver name and delivery note are reduced to whether they are non-null; the takeout and
     * schedule flags are copied under new names.
     */
    constructor(statusEvent: StatusEvent) : this(
        isGroceries = statusEvent.isGroceries,
        isMarketPlace = statusEvent.isMarketPlace,
        isTakeAway = statusEvent.isTakeout,
        isTakeAtPark = statusEvent.isTakeAtPark,
        isScheduled = statusEvent.isScheduleOrder,
        isDriverNamePresent = statusEvent.driverName != null,
        isDrone = statusEvent.isDroneDelivery,
        hasDeliveryNote = statusEvent.deliveryNote != null,
        handshakeCode = statusEvent.handshakeCode
    )
}
