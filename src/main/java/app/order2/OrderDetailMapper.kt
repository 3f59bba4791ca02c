/*
 * Converts an order response from the web service into an OrderDetail domain object, and caches
 * each result under the response's hash code so that an equal response is not mapped twice.
 * mapFrom checks the cache first; only on a miss does buildOrderDetail put the order together from
 * smaller builders for payments, merchant, delivery mode, delivery method, bag, details and group.
 * Most restaurant and item data is read from the first restaurant order only. Delivery window
 * times come from the selected time slot when there is one, otherwise from the delivery date,
 * otherwise from the current time. Every built order is flagged as a fallback.
 */
package app.order2

import app.common.isTrue
import app.common.orFalse
import app.date.orNow
import app.date.formatIsoWithZone
import app.date.toCalendar
import app.mealtime.DeliveryRuleProvider
import app.order.resources.OrderStrings
import app.ui.StringResolver
import app.ui.parseTimeZone
import app.ui.decimalToLongCents
import app.util.collections.containsItemOrFalse
import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.model.Bag
import br.com.miretec.order.delivery.commons.domain.model.Coordinates
import br.com.miretec.order.delivery.commons.domain.model.DeliveryFee
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMethod
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.Details
import br.com.miretec.order.delivery.commons.domain.model.EstimateTimeOfArrival
import br.com.miretec.order.delivery.commons.domain.model.Group
import br.com.miretec.order.delivery.commons.domain.model.Merchant
import br.com.miretec.order.delivery.commons.domain.model.OrderComplement
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import br.com.miretec.order.delivery.commons.domain.model.OrderPayments
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.TimeSlot
import br.com.miretec.order.delivery.commons.domain.model.Total
import br.com.miretec.order.delivery.commons.domain.model.TrackDetail
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress
import br.com.miretec.order.details.data.cache.MappedFallbackOrdersCache
import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.order.OrderItemResponse
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.restaurant.RestaurantResponse
import config.flavor.FlavorConfig
import error.logging.ErrorLogDispatcher
import location.Location2
import util.numeric.orZero
import util.numeric.toDoubleOrZero
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * getDayPeriodUseCase classifies the order date into a day period, babel decides whether formatted
 * prices drop fraction digits, and stringResourceProvider formats the group name.
 */
class OrderDetailMapper(
    private val mappedOrdersCache: MappedFallbackOrdersCache,
    private val getDayPeriodUseCase: DeliveryRuleProvider,
    private val babel: FlavorConfig,
    private val stringResourceProvider: StringResolver
) : OrderDetailMapperContract {

    /**
     * Lookup and save both use from.hashCode() as the key, so a response equal to one mapped
     * earlier returns whatever the cache stored for it instead of being rebuilt.
     */
    override fun mapFrom(from: OrderResponse): OrderDetail = findCachedOrder(from) ?: buildOrderDetail(from)

    private fun findCachedOrder(from: OrderResponse): OrderDetail? = mappedOrdersCache.getOrder(from.hashCode())

    private fun buildOrderDetail(from: OrderResponse): OrderDetail {
        // A missing order date becomes the current time, and that one value is used as created
        // date, update date, time zone source and day-period input.
        val orderDate = from.date.orNow()
        // The time zone is found by formatting the date as an ISO string with a zone and parsing
        // the zone back out; it is stored on the order and applied to the group expiry.
        val timeZone = formatIsoWithZone(orderDate).parseTimeZone()

        val pixPaymentCode = from.paymentMethods?.pixPaymentCode

        val group = buildGroup(from, timeZone)

        // PLACED only when the pix code is null or blank and there is no group; a group order or
        // one carrying a pix code starts as CREATED.
        val orderStatus =
            if (pixPaymentCode.isNullOrBlank() && group == null) OrderStatus.PLACED else OrderStatus.CREATED

        // Takes the first four characters of the order number's text (123456 gives "1234"), then
        // the response's shortId, then an empty string.
        val shortId = from.number?.toString()?.take(4) ?: from.shortId ?: ""

        // An empty shortId does not stop mapping; it is only reported to the error log.
        if (shortId.isEmpty()) {
            ErrorLogDispatcher.dispatch("OrderResponse Mapper", "Order without orderNumber and shortId")
        }

        // Fields with no source in the response are fixed: arrivedAt, review, handshake and
        // bagDiff are null, closedAt is epoch zero and orderFees is empty.
        val order = OrderDetail(
            id = from.id.orEmpty(),
            shortId = shortId,
            lastStatus = orderStatus,
            createdDate = orderDate,
            updateAt = orderDate,
            arrivedAt = null,
            isDarkKitchenOrder = from.getRestaurant()?.tags.containsItemOrFalse("DARK_KITCHEN"),
            details = buildDetails(from, orderDate),
            expectedPickUpTime = null,
            delivery = buildDeliveryMode(from),
            deliveryMethod = buildDeliveryMethod(from),
            merchant = buildMerchant(from),
            orderPayments = buildOrderPayments(from),
            bag = buildBag(from),
            bagDiff = null,
            review = null,
            timeZone = timeZone,
            closedAt = Date(0L),
            isFallback = true,
            pixPaymentCode = pixPaymentCode,
            handshake = null,
            orderFees = emptyList(),
            group = group
        )

        // Saved under the same key findCachedOrder reads, so the next mapFrom with an equal
        // response skips building.
        mappedOrdersCache.saveOrder(from.hashCode(), order)

        return order
    }

    private fun buildOrderPayments(from: OrderResponse): OrderPayments {
        // Uses the first restaurant's locale, or the device default when there is no restaurant or
        // locale; Currency.getInstance throws IllegalArgumentException if that locale's country is
        // not a supported ISO country.
        val restaurantLocale = from.getRestaurant()?.locale ?: Locale.getDefault()

        val currency = Currency
            .getInstance(restaurantLocale)

        // Currency.toString gives the ISO 4217 code, such as "BRL" for a Brazilian locale.
        val currencyCode = currency.toString()

        // A null total becomes zero before decimalToLongCents turns it into a long.
        val value = from.totalOrder.orZero().decimalToLongCents()

        // No individual payments are mapped. Only the type code of the first payment source is
        // kept, and it is null when any link in that chain is missing.
        return OrderPayments(
            total = Total(
                currency = currencyCode,
                value = value
            ),
            payments = emptyList(),
            fallbackPaymentType = from.paymentSources?.sources?.firstOrNull()?.paymentMethod?.type?.code
        )
    }

    private fun buildMerchant(from: OrderResponse): Merchant {
        val restaurant = from.getRestaurant()

        val location = restaurant?.address?.location?.let {
            Location2(
                latitude = it.lat.toDoubleOrZero(),
                longitude = it.lon.toDoubleOrZero(),
            )
        }

        // Without a restaurant, id, name, logo and type become empty strings, and the address is
        // still built from null.
        return Merchant(
            id = restaurant?.restaurantId.orEmpty(),
            name = restaurant?.name.orEmpty(),
            logo = restaurant?.logoUrl.orEmpty(),
            location = location,
            phoneNumber = restaurant?.phoneIf,
            address = buildWaitingAddress(restaurant?.address),
            type = restaurant?.type.orEmpty()
        )
    }

    private fun buildDeliveryMode(from: OrderResponse): DeliveryMode {
        // Address and window times are computed once and shared by whichever mode branch is
        // chosen.
        val address = buildWaitingAddress(from.address)
        val initialDate = from.getInitialDeliveryDate()
        val finalDate = from.getFinalDeliveryDate()

        // DELIVERY gets an ETA and an empty track detail, TAKEOUT is marked not ready for pickup,
        // and any other parsed mode becomes InvalidMode with only address and times.
        return when (from.parseDetailMode()) {
            OrderDetailMode.DELIVERY -> DeliveryMode.Delivery(
                driver = null,
                estimateTimeOfArrival = buildEstimateTimeOfArrival(from),
                expectedDuration = 0L,
                trackDetail = TrackDetail(
                    location = null,
                    eta = null,
                    trackDate = null
                ),
                expectedFinalTime = finalDate,
                initialExpectedDeliveryTime = initialDate,
                address = address
            )

            OrderDetailMode.TAKEOUT -> DeliveryMode.Takeout(
                expectedFinalTime = finalDate,
                initialExpectedDeliveryTime = initialDate,
                address = address,
                readyForPickup = false
            )

            else -> DeliveryMode.InvalidMode(
                address = address,
                expectedFinalTime = finalDate,
                initialExpectedDeliveryTime = initialDate
            )
        }
    }

    private fun buildDeliveryMethod(from: OrderResponse): DeliveryMethod? {
        // Null when the response has no delivery method; the time slot inside is null when no slot
        // was selected.
        return from.deliveryMethod?.let {
            DeliveryMethod(
                id = it.id,
                mode = it.mode,
                timeSlot = from.getSelectedTimeSlot()
            )
        }
    }

    private fun buildBag(from: OrderResponse): Bag {
        // The delivery fee value fills both DeliveryFee arguments. Since no benefits are mapped,
        // total and totalWithDiscount both take totalOrder, while subtotal takes totalAmount.
        return Bag(
            deliveryFee = DeliveryFee(from.deliveryFee.orZero(), from.deliveryFee.orZero()),
            benefits = emptyList(),
            subtotal = from.totalAmount.orZero(),
            total = from.totalOrder.orZero(),
            totalWithDiscount = from.totalOrder.orZero(),
            items = buildOrderItems(from),
            updated = false
        )
    }

    private fun buildDetails(from: OrderResponse, orderInitialDate: Date): Details {
        // isTrackable is true only when the restaurant flag is true; reviewed, tippable and
        // delayed are fixed false, and the day period comes from classifying the order date as a
        // Calendar.
        return Details(
            mode = from.parseDetailMode(),
            isTrackable = from.getRestaurant()?.supportsOrderTracking.isTrue(),
            isScheduled = from.isScheduled(),
            isReviewed = false,
            isDarkKitchen = from.getRestaurant()?.tags.containsItemOrFalse("DARK_KITCHEN"),
            isTippable = false,
            isDelayed = false,
            dayPeriod = getDayPeriodUseCase.classify(orderInitialDate.toCalendar())
        )
    }

    private fun buildGroup(from: OrderResponse, timeZone: TimeZone): Group? = from.group?.let {
        // expiresAt is read as epoch milliseconds through Date(long).
        val expiresAtCalendar = Date(it.expiresAt)
            .toCalendar()
            .apply {
                setTimeZone(timeZone)
            }

        // Only the id, description and expiry come from the response; the share link is empty,
        // payment is not approved and the participant counts are null.
        Group(
            id = it.id,
            name = from.getGroupDescription(),
            shareLink = "",
            paymentApproved = false,
            expiresAt = expiresAtCalendar.getTime(),
            totalParticipants = null,
            remainingPeople = null
        )
    }

    private fun OrderResponse.getGroupDescription(): String {
        val groupOrder = restaurantOrder.firstOrNull()

        // Keeps the first word of the first item's description, so "Pizza Margherita" gives
        // "Pizza"; a missing or blank description passes "" to the format string.
        val description = groupOrder?.items?.firstOrNull()?.description
        val firstItemName = if (description.isNullOrBlank()) "" else description.split(" ").first()

        return stringResourceProvider.formatString(
            OrderStrings.order__cart_group_description_text_value,
            firstItemName
        )
    }

    /**
     * The window ends come from the same helpers that buildDeliveryMode uses; updatedAt takes the
     * raw response date, not the orNow value.
     */
    private fun buildEstimateTimeOfArrival(order: OrderResponse): EstimateTimeOfArrival {
        return EstimateTimeOfArrival(
            deliversAt = order.getInitialDeliveryDate(),
            deliversEndAt = order.getFinalDeliveryDate(),
            reason = null,
            updatedAt = order.date
        )
    }

    /**
     * With a null address, street, number, complement, reference, establishment and coordinates
     * stay null, while neighborhood, city, state and country become empty strings.
     */
    private fun buildWaitingAddress(address: AddressResponse?): WaitingAddress {
        val location = address?.location

        return WaitingAddress(
            streetName = location?.street,
            streetNumber = address?.streetNumber,
            neighborhood = location?.district.orEmpty(),
            city = location?.city.orEmpty(),
            state = location?.state.orEmpty(),
            country = location?.country.orEmpty(),
            coordinates = Coordinates(
                latitude = location?.lat,
                longitude = location?.lon
            ),
            complement = address?.complement,
            reference = address?.reference,
            establishment = address?.establishment,
        )
    }

    private fun buildOrderItems(order: OrderResponse): List<OrderItem> {
        // Only the items of the first restaurant order are mapped; with no restaurant order the
        // result is an empty list.
        val restaurantOrder = order.restaurantOrder.firstOrNull()

        val orderItems = restaurantOrder?.items.orEmpty()
        val restaurant = restaurantOrder?.restaurant

        return orderItems.map { item ->
            val unitPrice = item.totalValue.orZero()

            // The item's totalValue (or zero) fills the discounted unit price and all total
            // prices, while unitPrice keeps item.unitPrice. The price string uses the restaurant
            // locale and drops fraction digits when babel.isCountryRestricted is set.
            OrderItem(
                id = item.code,
                uniqueId = null,
                quantity = item.quantity,
                quantityString = item.quantity.toString(),
                name = item.description.orEmpty(),
                notes = "",
                unitPrice = item.unitPrice,
                unitPriceWithDiscount = unitPrice,
                totalPrice = unitPrice,
                totalPriceWithDiscountString = Prices.format(
                    price = unitPrice,
                    locale = restaurant?.locale,
                    ignoreFractionDigits = babel.isCountryRestricted
                ),
                totalPriceWithDiscount = unitPrice,
                tags = emptyList(),
                subItems = buildOrderComplements(item, restaurant),
                isFreeDeliveryFee = false,
                weight = null,
                deltaType = null,
                description = null,
                logoUrl = item.logoUrl,
            )
        }
    }

    private fun buildOrderComplements(item: OrderItemResponse, restaurant: RestaurantResponse?): List<OrderComplement> {
        // Choices with no options are dropped, each remaining choice yields only its first option,
        // and a null choices list gives an empty result; hasPrice is always false.
        return item.choices?.filter {
            it.options.isNotEmpty()
        }?.map { choice ->
            choice.options.first().let { option ->
                OrderComplement(
                    id = option.code,
                    quantity = option.quantity,
                    quantityString = option.quantity.toString(),
                    name = option.description.orEmpty(),
                    unitPrice = option.unitPrice,
                    unitPriceWithDiscount = option.totalValue.orZero(),
                    totalPrice = option.totalValue.orZero(),
                    totalPriceString = Prices.format(
                        price = option.totalValue.orZero(),
                        locale = restaurant?.locale,
                        ignoreFractionDigits = babel.isCountryRestricted
                    ),
                    totalPriceWithDiscount = option.totalValue.orZero(),
                    hasPrice = false,
                    tags = emptyList()
                )
            }
        }.orEmpty()
    }

    private fun OrderResponse.getSelectedTimeSlot(): TimeSlot? {
        // Slot start and end are read as epoch milliseconds.
        return deliveryMethod?.schedule?.selectedTimeSlot?.let {
            TimeSlot(
                id = it.id,
                startDateTime = Date(it.startDateTime),
                endDateTime = Date(it.endDateTime)
            )
        }
    }

    private fun OrderResponse.parseDetailMode(): OrderDetailMode = OrderDetailMode.parse(deliveryMethod?.mode)

    /**
     * Null when the response has no restaurant orders.
     */
    private fun OrderResponse.getRestaurant(): RestaurantResponse? = restaurantOrder.firstOrNull()?.restaurant

    private fun OrderResponse.isScheduled(): Boolean = scheduled.orFalse()

    /**
     * Slot start if a slot is selected, else the delivery date, else the current time.
     */
    private fun OrderResponse.getInitialDeliveryDate(): Date {
        val initialTimeSlotDate = getSelectedTimeSlot()?.startDateTime

        if (initialTimeSlotDate != null) {
            return initialTimeSlotDate
        }

        return deliveryDate.orNow()
    }

    private fun OrderResponse.getFinalDeliveryDate(): Date {
        val finalTimeSlotDate = getSelectedTimeSlot()?.endDateTime

        if (finalTimeSlotDate != null) {
            return finalTimeSlotDate
        }

        // Without a selected time slot, the delivery window ends ten minutes after the delivery date
        val estimatedFinalDeliveryDate = deliveryDate?.let {
            // A delivery date at 12:00:00 gives an end of 12:10:00.
            Date(it.time + 600000)
        }

        // With neither a slot nor a delivery date, the end is also the current time.
        return estimatedFinalDeliveryDate.orNow()
    }
}
