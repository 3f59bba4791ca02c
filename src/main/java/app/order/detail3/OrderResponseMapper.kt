/*
 * Converts a StaticOrderResponse from the waiting API into the webservice OrderResponse shape,
 * with toOrderResponse as the single public entry point. That method fans out to private extension
 * functions for the merchant with its bag items, the addresses, the payments and the delivery
 * method with its schedule. The same payments list is mapped twice, once as payment source
 * requests and once as payment method responses, so both lists keep the same order. Schedule times
 * come from the delivery method's time slot when it parses, otherwise from the pick-up or delivery
 * estimates. The class holds no state, so each call depends only on its argument.
 */
package app.order.detail3

import app.date.formatDate
import app.date.formatTime
import app.date.orNow
import app.date.parseDateFlexible
import app.ui.longCentsToDecimal
import br.com.miretec.order.delivery.commons.data.api.BagResponse
import br.com.miretec.order.delivery.commons.data.api.DeliveryResponse
import br.com.miretec.order.delivery.commons.data.api.EstimatedTimeOfArrivalResponse
import br.com.miretec.order.delivery.commons.data.api.MerchantResponse
import br.com.miretec.order.delivery.commons.data.api.PickUpResponse
import br.com.miretec.order.delivery.commons.data.api.SubItem
import br.com.miretec.order.delivery.commons.data.api.TimeSlotResponse
import br.com.miretec.order.delivery.commons.data.api.WaitingAddressResponse
import br.com.miretec.order.delivery.commons.domain.model.EstimateTimeOfArrival
import br.com.miretec.waiting.data.api.model.StaticOrderResponse
import br.com.miretec.webservice.request.payment.AmountSourcePaymentRequest
import br.com.miretec.webservice.request.payment.BrandModelPaymentMethodSourceRequest
import br.com.miretec.webservice.request.payment.DigitalWalletModelSourceRequest
import br.com.miretec.webservice.request.payment.PaymentMethodCodeModelSourceRequest
import br.com.miretec.webservice.request.payment.PaymentMethodSourceRequest
import br.com.miretec.webservice.request.payment.PaymentSourceRequest
import br.com.miretec.webservice.request.payment.PaymentTypeModelSourceRequest
import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.address.LocationResponse
import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import br.com.miretec.webservice.response.delivery.ScheduleResponse
import br.com.miretec.webservice.response.delivery.SchedulingIntervalResponse
import br.com.miretec.webservice.response.order.OrderItemComplementResponse
import br.com.miretec.webservice.response.order.OrderItemResponse
import br.com.miretec.webservice.response.order.OrderPaymentSourcesResponse
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.payment.BrandResponse
import br.com.miretec.webservice.response.payment.MethodResponse
import br.com.miretec.webservice.response.payment.PaymentMethodResponse
import br.com.miretec.webservice.response.payment.PaymentMethodsResponse
import br.com.miretec.webservice.response.payment.PixResponse
import br.com.miretec.webservice.response.payment.TypeResponse
import br.com.miretec.webservice.response.restaurant.RestaurantOrderResponse
import br.com.miretec.webservice.response.restaurant.RestaurantResponse
import java.util.Date
import java.util.concurrent.TimeUnit
import util.numeric.toLongOrZero

/**
 * Has no fields, so one instance can be shared across calls and threads.
 */
class OrderResponseMapper : OrderMapper {

    /**
     * Builds the result from positional arguments in the constructor's order, so reordering them
     * silently shifts values between fields. The order number falls back to shortId before toLong.
     * The address is taken from the delivery, then from the pick-up, then from the merchant. The
     * subtotal is passed twice. The delivery fee and subtotal may be null via ?.value, but the bag
     * total is read without a null check. Positional nulls leave those fields unset.
     */
    override fun toOrderResponse(from: StaticOrderResponse) = OrderResponse(
        (from.orderNumber ?: from.shortId)?.toLong(),
        from.shortId,
        listOf(from.merchant.toRestaurantOrderResponse(from.bag)),
        (from.delivery?.address ?: from.pickUp?.address ?: from.merchant.address).toAddressResponse(),
        parseDateFlexible(from.createdAt).orNow(),
        parseDateFlexible(from.delivery?.expectedDeliveryTime),
        from.details.isScheduled,
        null,
        OrderPaymentSourcesResponse(
            from.payments.methods.map { it.toPaymentSourceRequest() },
            null,
        ),
        PaymentMethodsResponse(
            methods = from.payments.methods.map { it.toPaymentMethodResponse() },
        ),
        from.bag.deliveryFee?.value.longCentsToDecimal(),
        null,
        null,
        null,
        null,
        from.bag.subTotal?.value.longCentsToDecimal(),
        from.bag.subTotal?.value.longCentsToDecimal(),
        totalOrder = from.bag.total.value.longCentsToDecimal(),
        id = from.id,
        deliveryMethod = from.deliveryMethod?.toDeliveryMethodResponse(
            delivery = from.delivery,
            pickUp = from.pickUp,
            isScheduled = from.details.isScheduled,
        ),
        message = null,
    )

    /**
     * Fully qualified because the imported webservice DeliveryMethodResponse has the same simple
     * name. The order's scheduled flag is passed through only to size the fallback end window.
     */
    private fun br.com.miretec.order.delivery.commons.data.api.DeliveryMethodResponse.toDeliveryMethodResponse(
        delivery: DeliveryResponse?,
        pickUp: PickUpResponse?,
        isScheduled: Boolean,
    ) = DeliveryMethodResponse(
        id = id,
        mode = mode,
        schedule = toScheduleResponse(
            timeSlot = timeSlot,
            delivery = delivery,
            pickUp = pickUp,
            isScheduled = isScheduled,
        ),
    )

    /**
     * Worked example: with no time slot, a pick-up expected at 12:00 and an unscheduled order,
     * start is 12:00 and end is 12:10. The interval receives the formatted start date, the
     * formatted end time, end and start in epoch milliseconds, and the formatted start time. A
     * missing slot id becomes an empty string.
     */
    private fun toScheduleResponse(
        timeSlot: TimeSlotResponse?,
        delivery: DeliveryResponse?,
        pickUp: PickUpResponse?,
        isScheduled: Boolean,
    ): ScheduleResponse {
        // Used when the slot is absent or its start does not parse.
        val start = parseDateFlexible(timeSlot?.startDateTime) ?: resolveDeliveryDate(delivery, pickUp)
        // The fallback re-resolves the same date that start would use and adds the window, so a
        // fallback end is never earlier than a fallback start.
        val end = parseDateFlexible(timeSlot?.endDateTime) ?: estimateDeliveryDate(delivery, pickUp, isScheduled)
        // now is always true here, even when the order itself is scheduled; the interval
        // still carries the computed start and end.
        return ScheduleResponse(
            now = true,
            selectedTimeSlot = SchedulingIntervalResponse(
                timeSlot?.id.orEmpty(),
                0,
                start.formatDate().orEmpty(),
                end.formatTime().orEmpty(),
                end.time,
                true,
                0,
                0,
                start.time,
                start.formatTime().orEmpty(),
            ),
        )
    }

    // Scheduled orders get a 30-minute window after the expected time, others 10 minutes.
    private fun estimateDeliveryDate(
        delivery: DeliveryResponse?,
        pickUp: PickUpResponse?,
        isScheduled: Boolean,
    ): Date = Date(
        resolveDeliveryDate(
            delivery = delivery,
            pickUp = pickUp,
        ).time + TimeUnit.MINUTES.toMillis(if (isScheduled) 30 else 10),
    )

    /**
     * Pick-up wins whenever it is present, even if delivery data is also set.
     */
    private fun resolveDeliveryDate(
        delivery: DeliveryResponse?,
        pickUp: PickUpResponse?,
    ): Date = if (pickUp != null) {
        // The declared Date return type means orNow yields a non-null Date here.
        parseDateFlexible(pickUp.expectedPickupTime).orNow()
    } else {
        // Because toEstimateTimeOfArrival always produces a non-null deliversAt,
        // expectedDeliveryTime is consulted only when delivery or its ETA is null.
        delivery?.estimatedTimeOfArrival?.toEstimateTimeOfArrival()
            ?.deliversAt
            ?: parseDateFlexible(delivery?.expectedDeliveryTime).orNow()
    }

    /**
     * An unparseable deliversAt becomes the current time; an unparseable deliversEndAt becomes
     * null.
     */
    private fun EstimatedTimeOfArrivalResponse.toEstimateTimeOfArrival() = EstimateTimeOfArrival(
        deliversAt = parseDateFlexible(deliversAt).orNow(),
        deliversEndAt = deliversEndAt?.let { parseDateFlexible(it) },
        reason = reason,
        updatedAt = updatedAt?.let { parseDateFlexible(it) },
    )

    /**
     * Prices are in cents. discount holds the discount, total minus discounted total; for
     * example 2500 minus 2000 gives 500 cents. A null discounted total counts as zero, so the
     * whole total becomes the discount.
     */
    private fun BagResponse.toOrderItemResponses() = items.map { item ->
        OrderItemResponse(
            id = null,
            code = item.externalId,
            description = item.name,
            quantity = item.quantity,
            unitPrice = item.unitPrice.longCentsToDecimal(),
            promotionalPrice = null,
            minimumPromotionalPrice = null,
            observation = item.notes,
            choices = item.subItems.map { it.toOrderItemComplementResponse() },
            tags = item.tags,
            totalValue = item.totalPriceWithDiscount.longCentsToDecimal(),
            discount = (item.totalPrice - item.totalPriceWithDiscount.toLongOrZero()).longCentsToDecimal(),
        )
    }

    /**
     * Only the name is carried over. The code is empty and options are empty, so sub-item prices
     * and quantities are dropped.
     */
    private fun SubItem.toOrderItemComplementResponse() = OrderItemComplementResponse(
        code = "",
        name = name,
        options = emptyList(),
    )

    /**
     * Fully qualified to tell the commons type apart from the imported webservice
     * PaymentMethodResponse. A missing brand still yields a BrandResponse with empty strings
     * rather than null, and missing descriptions become empty strings.
     */
    private fun br.com.miretec.order.delivery.commons.data.api.PaymentMethodResponse.toPaymentMethodResponse() =
        PaymentMethodResponse(
            id = id,
            method = MethodResponse(
                name = method.name,
                description = method.description.orEmpty(),
            ),
            type = TypeResponse(
                name = type.name,
                description = type.description.orEmpty(),
            ),
            brand = BrandResponse(
                id = brand?.id.orEmpty(),
                name = brand?.name.orEmpty(),
                description = brand?.description.orEmpty(),
            ),
            pix = pix?.let {
                // Created only when the source has pix data. Otherwise pix stays null.
                PixResponse(
                    qrCode = it.qrCode,
                )
            },
        )

    /**
     * The first argument, liability and the digital wallet id are always empty strings. The
     * payment method name is copied from the brand name, so it is empty when there is no brand.
     * The amount is converted from cents, while the currency is passed through as is.
     */
    private fun br.com.miretec.order.delivery.commons.data.api.PaymentMethodResponse.toPaymentSourceRequest() =
        PaymentSourceRequest(
            "",
            PaymentMethodSourceRequest(
                id = id,
                name = brand?.name.orEmpty(),
                type = PaymentTypeModelSourceRequest(
                    code = type.name,
                    description = type.description.orEmpty(),
                ),
                method = PaymentMethodCodeModelSourceRequest(
                    code = method.name,
                    description = method.description.orEmpty(),
                ),
                liability = "",
                brand = BrandModelPaymentMethodSourceRequest(
                    id = brand?.id.orEmpty(),
                    name = brand?.name.orEmpty(),
                    regex = null,
                    description = brand?.description.orEmpty(),
                ),
                digitalWallet = DigitalWalletModelSourceRequest(
                    id = "",
                    name = digitalWallet?.name.orEmpty(),
                    description = digitalWallet?.description,
                ),
                acceptChange = null,
            ),
            AmountSourcePaymentRequest(
                value = amount.value.longCentsToDecimal(),
                currency = amount.currency,
            ),
        )

    /**
     * Items come from the order's bag rather than from the merchant, so this is the only place
     * where bag items enter the result. The merchant's own address is mapped independently of the
     * order-level address fallback.
     */
    private fun MerchantResponse.toRestaurantOrderResponse(bag: BagResponse) = RestaurantOrderResponse(
        restaurant =
            RestaurantResponse(
                uuid = id,
                name = name,
                logoUrl = logo,
                phoneIf = phoneNumber,
                address = address.toAddressResponse(),
            ),
        items = bag.toOrderItemResponses(),
    )

    /**
     * Positional nulls fill the constructor slots that have no source field. A missing
     * neighborhood becomes an empty district, a missing postal code leaves zipCode null, and
     * missing coordinates leave lat and lon null.
     */
    private fun WaitingAddressResponse.toAddressResponse() = AddressResponse(
        null,
        null,
        streetNumber,
        LocationResponse(
            locationId = null,
            zipCode = postalCode?.toLong(),
            street = streetName,
            district = neighborhood.orEmpty(),
            city = city,
            state = state,
            country = country,
            lat = coordinates?.latitude,
            lon = coordinates?.longitude,
            requireCompl = null,
        ),
        complement,
        reference,
        null,
        establishment,
        null,
    )
}
