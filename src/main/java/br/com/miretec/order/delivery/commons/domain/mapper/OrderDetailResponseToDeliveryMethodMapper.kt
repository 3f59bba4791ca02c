/*
 * Turns order detail API responses into a DeliveryMode, which is a Delivery, a Takeout or an
 * InvalidMode. mapFrom picks the branch from the requested OrderDetailMode and from whether the
 * matching response is present. Every branch builds its WaitingAddress through
 * createWaitingAddress. Delivery and Takeout each work out a start time and an end time. A missing
 * or unparsable start time falls back through orNow. When no explicit end time exists, a fixed
 * interval of minutes is added to the start, and the interval depends on whether the order is
 * scheduled.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import app.date.getTodayAsDate
import app.date.orNow
import date.parseDate
import app.ui.longCentsToDecimal
import br.com.miretec.order.delivery.commons.data.api.BoxResponse
import br.com.miretec.order.delivery.commons.data.api.DeliveryResponse
import br.com.miretec.order.delivery.commons.data.api.DetailsResponse
import br.com.miretec.order.delivery.commons.data.api.DriverResponse
import br.com.miretec.order.delivery.commons.data.api.EstimatedTimeOfArrivalResponse
import br.com.miretec.order.delivery.commons.data.api.MerchantResponse
import br.com.miretec.order.delivery.commons.data.api.PickUpResponse
import br.com.miretec.order.delivery.commons.data.api.WaitingAddressResponse
import br.com.miretec.order.delivery.commons.domain.model.Box
import br.com.miretec.order.delivery.commons.domain.model.Coordinates
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.Driver
import br.com.miretec.order.delivery.commons.domain.model.DriverType
import br.com.miretec.order.delivery.commons.domain.model.EstimateTimeOfArrival
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.TrackDetail
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress
import error.logging.ErrorLogDispatcher
import location.Location
import java.util.Date
import java.util.concurrent.TimeUnit.MINUTES

/**
 * Key and message sent to ErrorLogDispatcher each time mapFrom falls through to the invalid
 * branch.
 */
private const val INVALID_DELIVERY_MODE_MESSAGE = "An unknown delivery mode received"
private const val INVALID_DELIVERY_MODE_KEY = "INVALID DELIVERY METHOD MODE"
/**
 * Minutes added to a start time for scheduled orders when no end time is given, so a 14:00 start
 * ends at 14:30.
 */
const val EXPECTED_SCHEDULE_DELIVERY_TIME_INTERVAL = 30L
/**
 * Same interval for orders that are not scheduled, so a 14:00 start ends at 14:10.
 */
const val EXPECTED_DELIVERY_TIME_INTERVAL = 10L

class OrderDetailResponseToDeliveryMethodMapper {

    /**
     * Gives null when there is no box response; the response's firstCode becomes Box.code.
     */
    private fun createBoxFromResponse(boxResponse: BoxResponse?) = boxResponse?.run {
        Box(
            location = location,
            qrCode = qrCode,
            code = firstCode
        )
    }

    /**
     * The start time is the ETA's deliversAt when an ETA exists, and that value is never null
     * because it also went through orNow. Without an ETA, the start time is the parsed
     * expectedDeliveryTime, or now when parsing gives nothing.
     */
    private fun createDeliveryFromResponse(delivery: DeliveryResponse, isScheduled: Boolean): DeliveryMode = with(delivery) {
        val driver = createDriverFromResponse(driver)
        val eta = createEstimateTimeOfArrivalFromResponse(estimatedTimeOfArrival)
        val initialTimeToDelivery = eta?.deliversAt ?: parseDate(expectedDeliveryTime).orNow()

        val box = createBoxFromResponse(box)
        val waitingAddress = createWaitingAddress(address)

        // An origin exists only when both latitude and longitude are present; if either is
        // missing, the track location is null.
        val origin = address.coordinates?.latitude?.let { latitude ->
            address.coordinates?.longitude?.let { longitude ->
                Location(latitude.toDouble(), longitude.toDouble())
            }
        }

        // For example, with no ETA end, no expectedDeliveryTimeEnd, an order that is not scheduled
        // and a start of 14:00, the final time is 14:10.
        val finalTime = createFinalTime(
            etaDeliversEndAt = eta?.deliversEndAt,
            initialTimeToDelivery = initialTimeToDelivery,
            expectedDeliveryTimeEnd = parseDate(expectedDeliveryTimeEnd),
            isScheduled = isScheduled
        )

        val timeToDelivered = expectedDuration

        // Track eta, trackDate, boxPlacedAt and stopsToDelivery start empty or zero, because no
        // response field fills them here.
        DeliveryMode.Delivery(
            driver = driver,
            estimateTimeOfArrival = eta,
            expectedDuration = timeToDelivered,
            trackDetail = TrackDetail(
                location = origin,
                eta = null,
                trackDate = null
            ),
            box = box,
            boxPlacedAt = null,
            stopsToDelivery = 0,
            updatedDeliveryTime = parseDate(updatedDeliveryTime),
            expectedFinalTime = finalTime,
            initialExpectedDeliveryTime = initialTimeToDelivery,
            address = waitingAddress
        )
    }

    /**
     * Null input gives a null driver; the tip, in cents, is converted to a decimal only when
     * present.
     */
    private fun createDriverFromResponse(driver: DriverResponse?) = driver?.run {
        Driver(
            id = id,
            type = DriverType.parse(type),
            name = name,
            photoUrl = photoUrl,
            licensePlate = licensePlate,
            tip = tip?.longCentsToDecimal()
        )
    }

    private fun createEstimateTimeOfArrivalFromResponse(estimateTimeOfArrival: EstimatedTimeOfArrivalResponse?) =
        estimateTimeOfArrival?.run {
            val updatedAt = updatedAt?.run { parseDate(this) }
            // Unlike updatedAt and deliversEndAt, which stay null when absent, deliversAt falls
            // back through orNow, so every built ETA has a start.
            val deliversAt = parseDate(deliversAt).orNow()
            val deliversEndAt = deliversEndAt?.run { parseDate(this) }
            EstimateTimeOfArrival(
                deliversAt = deliversAt,
                deliversEndAt = deliversEndAt,
                reason = reason,
                updatedAt = updatedAt
            )
        }

    /**
     * Reached when the mode is neither DELIVERY nor TAKEOUT, or when the matching response is
     * null. An error is logged, the merchant's address is used, and both times are set from
     * getTodayAsDate.
     */
    private fun createInvalidDeliveryMethod(merchant: MerchantResponse): DeliveryMode.InvalidMode {
        ErrorLogDispatcher.dispatch(
            INVALID_DELIVERY_MODE_KEY,
            INVALID_DELIVERY_MODE_MESSAGE
        )

        val address = createWaitingAddress(merchant.address)
        return DeliveryMode.InvalidMode(
            address = address,
            expectedFinalTime = getTodayAsDate(),
            initialExpectedDeliveryTime = getTodayAsDate()
        )
    }

    /**
     * The end time is always the pickup time plus the fixed interval; for example, a scheduled
     * pickup at 18:00 ends at 18:30, and an ASAP pickup at 18:00 ends at 18:10.
     */
    private fun createTakeoutFromResponse(pickup: PickUpResponse, isScheduled: Boolean): DeliveryMode {
        val intervalMinutes = if (isScheduled) {
            EXPECTED_SCHEDULE_DELIVERY_TIME_INTERVAL
        } else {
            EXPECTED_DELIVERY_TIME_INTERVAL
        }

        val readyFor = parseDate(pickup.expectedPickupTime).orNow()
        val afterMinutes = readyFor.time + MINUTES.toMillis(intervalMinutes)
        val pickupASAP = Date(afterMinutes)

        val waitingAddress = createWaitingAddress(pickup.address)

        return DeliveryMode.Takeout(
            expectedFinalTime = pickupASAP,
            initialExpectedDeliveryTime = readyFor,
            address = waitingAddress
        )
    }

    /**
     * Coordinates are built only when the response carries a coordinates object, and the values
     * are copied unchanged.
     */
    private fun createWaitingAddress(address: WaitingAddressResponse) = with(address) {
        val coordinates = address.coordinates?.run {
            Coordinates(
                latitude = latitude,
                longitude = longitude
            )
        }

        WaitingAddress(
            streetName = streetName,
            streetNumber = streetNumber,
            neighborhood = neighborhood,
            city = city,
            state = state,
            country = country,
            coordinates = coordinates,
            reference = reference,
            complement = complement,
            establishment = establishment
        )
    }

    /**
     * Delivery is checked before takeout; details are read only for isScheduled, which sets the
     * fallback interval.
     */
    fun mapFrom(
        details: DetailsResponse,
        delivery: DeliveryResponse?,
        pickup: PickUpResponse?,
        merchant: MerchantResponse,
        deliveryMode: OrderDetailMode
    ): DeliveryMode = when {
        isDelivery(deliveryMode) && delivery != null -> createDeliveryFromResponse(delivery, details.isScheduled)
        isTakeout(deliveryMode) && pickup != null -> createTakeoutFromResponse(pickup, details.isScheduled)
        else -> createInvalidDeliveryMethod(merchant)
    }

    // Falls back to the expected end time, then to a fixed interval after the start time.
    private fun createFinalTime(
        etaDeliversEndAt: Date?,
        initialTimeToDelivery: Date,
        expectedDeliveryTimeEnd: Date?,
        isScheduled: Boolean
    ) = etaDeliversEndAt
        ?: expectedDeliveryTimeEnd
        ?: createFixedFinalTime(initialTimeToDelivery, isScheduled)

    /**
     * Used only when neither the ETA end nor the expected end time is available.
     */
    private fun createFixedFinalTime(initialTimeToDelivery: Date, isScheduled: Boolean): Date {
        val intervalMinutes = if (isScheduled) {
            EXPECTED_SCHEDULE_DELIVERY_TIME_INTERVAL
        } else {
            EXPECTED_DELIVERY_TIME_INTERVAL
        }
        return Date(initialTimeToDelivery.time + MINUTES.toMillis(intervalMinutes))
    }

    private fun isDelivery(deliveryMode: OrderDetailMode) = deliveryMode == OrderDetailMode.DELIVERY
    private fun isTakeout(deliveryMode: OrderDetailMode) = deliveryMode == OrderDetailMode.TAKEOUT
}
