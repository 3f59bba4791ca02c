/*
 * Turns a StaticOrderResponse into the OrderDetail domain model. Payments, fees, delivery method,
 * bag and bag diff are converted by injected mappers, and the remaining fields are built inline.
 * The public map call runs mapOrderDetail, which first derives shared values (time zone, parsed
 * timestamps, day-period rules and mode) and then feeds them into the fields that need them. The
 * currency of the payments total is reused for both the bag and the bag diff.
 */
package app.order.detail3

import app.date.plusDays
import app.date.toCalendar
import app.date.orNow
import app.date.parseDate
import app.mealtime.DeliveryRuleProvider
import app.ui.parseTimeZone
import br.com.miretec.order.delivery.commons.data.api.PaymentsResponse
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagDiffResponseToBagDiffMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagResponseToBagMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailResponseToDeliveryMethodMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderFeesResponseToFeesMapper
import br.com.miretec.order.delivery.commons.domain.mapper.PaymentsResponseToPaymentModelMapper
import br.com.miretec.order.delivery.commons.domain.model.BagDiff
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderPayments
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.Total
import br.com.miretec.waiting.data.api.model.StaticOrderResponse
import java.util.TimeZone

class StaticOrderDetailMapper(
    private val getDayPeriod: DeliveryRuleProvider,
    private val paymentsResponseMapper: PaymentsResponseToPaymentModelMapper,
    private val orderFeesResponseMapper: OrderFeesResponseToFeesMapper,
    private val deliveryTypeMapper: OrderDetailResponseToDeliveryMethodMapper,
    private val bagMapper: OrderDetailBagResponseToBagMapper,
    private val bagDiffMapper: OrderDetailBagDiffResponseToBagDiffMapper
) {

    /**
     * Copies currency, value and service fee from the response total and maps each payment method
     * through paymentsResponseMapper, keeping list order.
     */
    private fun mapPayments(payments: PaymentsResponse): OrderPayments {
        return OrderPayments(
            Total(
                payments.total.currency,
                payments.total.value
            ),
            payments.methods.map {
                paymentsResponseMapper.mapFrom(it)
            },
            serviceFee = payments.total.serviceFee
        )
    }

    private fun mapOrderDetail(from: StaticOrderResponse): OrderDetail {
        // The expected delivery time takes precedence. The pickup time is used only when there is
        // no delivery or its time is null.
        val timeZone = resolveTimeZone(from.delivery?.expectedDeliveryTime, from.pickUp?.expectedPickupTime)
        // createdAt feeds both createdDate and the day-period lookup below, so it goes through
        // orNow before either use.
        val createdAt = from.createdAt.parseDate().orNow()
        val updatedAt = from.updatedAt.parseDate().orNow()
        // Rules are classified for the day after creation. For example, an order created on the
        // 10th is classified against the 11th.
        val deliveryRules = getDayPeriod.classify(createdAt.toCalendar().plusDays(1))
        // The mode from deliveryMethod wins whenever it is non-null. Otherwise details.mode is
        // parsed, and the same mode is passed to both the delivery mapper and toDetails.
        val mode = OrderDetailMode.parse(from.deliveryMethod?.mode ?: from.details.mode)
        val pickUpExpectedTime = from.pickUp?.expectedPickupTime?.parseDate()
        val deliveryMode = deliveryTypeMapper.mapFrom(
            from.details,
            from.delivery,
            from.pickUp,
            from.merchant,
            mode
        )
        // The bag diff is built only when historyChanges is present. Otherwise it stays null.
        val bagDiff: BagDiff? = from.historyChanges?.let { history ->
            bagDiffMapper.mapFrom(from.payments.total.currency, history.bag, history.patchIds)
        }

        return OrderDetail(
            id = from.id,
            shortId = from.orderNumber ?: from.shortId?.let { it.takeLast(4) } ?: "",
            lastStatus = OrderStatus.parse(from.lastStatus),
            createdDate = createdAt,
            updateAt = updatedAt,
            arrivedAt = from.arrivedAt.parseDate(),
            isDarkKitchenOrder = from.details.isDarkKitchen,
            details = from.details.toDetails(deliveryRules, mode),
            expectedPickUpTime = pickUpExpectedTime,
            delivery = deliveryMode,
            deliveryMethod = from.deliveryMethod?.toDeliveryOption(),
            merchant = from.merchant.toMerchant(),
            orderPayments = mapPayments(from.payments),
            bag = bagMapper.mapFrom(from.payments.total.currency, from.bag),
            bagDiff = bagDiff,
            review = from.review?.toReview(),
            timeZone = timeZone,
            closedAt = from.closedAt.parseDate() ?: updatedAt,
            isFallback = true,
            pixPaymentCode = from.payments.pixPaymentCode,
            handshake = from.handshake?.toOrderHandshake(),
            orderFees = orderFeesResponseMapper.mapFrom(from.fees),
            group = from.group?.toGroup()
        )
    }

    /**
     * This is the only public entry point. It delegates straight to mapOrderDetail.
     */
    fun map(from: StaticOrderResponse): OrderDetail = mapOrderDetail(from)

    private fun resolveTimeZone(expectedDeliveryTime: String?, expectedPickupTime: String?): TimeZone {
        val uiDeliveryTime = expectedDeliveryTime ?: expectedPickupTime
        // Falls back to the JVM default time zone when both times are null or the chosen time
        // yields no time zone.
        return uiDeliveryTime?.parseTimeZone() ?: TimeZone.getDefault()
    }
}
