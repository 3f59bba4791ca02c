/*
 * Assembles an order detail from a waiting order response. It combines its own field conversions
 * with injected mappers for payments, fees, delivery method, bag and bag changes. mapWaitingOrder
 * forwards to buildOrderDetail. That method first derives shared values (time zone, creation and
 * update times, day period, order mode) and then feeds them to the mappers and into the result.
 * The payment total's currency is reused for both the bag and the bag diff, and every result is
 * marked as a fallback.
 */
package app.order.detail3

import app.date.orNow
import app.date.parseDateTime
import app.date.toCalendar
import app.mealtime.DeliveryRuleProvider
import app.ui.parseTimeZone
import br.com.miretec.order.delivery.commons.data.api.PaymentsResponse
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagDiffResponseToBagDiffMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagResponseToBagMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailResponseToDeliveryMethodMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderFeesResponseToFeesMapper
import br.com.miretec.order.delivery.commons.domain.mapper.PaymentsResponseToPaymentModelMapper
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderPayments
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.ShareOrder
import br.com.miretec.order.delivery.commons.domain.model.Total
import br.com.miretec.waiting.share.data.api.model.CaltaNorOrderResponse
import java.util.TimeZone

/**
 * Maps [CaltaNorOrderResponse] into [OrderDetail]
 */
class CaltaNorOrderMapper(
    private val getDayPeriod: DeliveryRuleProvider,
    private val paymentsResponseMapper: PaymentsResponseToPaymentModelMapper,
    private val orderFeesResponseMapper: OrderFeesResponseToFeesMapper,
    private val deliveryTypeMapper: OrderDetailResponseToDeliveryMethodMapper,
    private val bagMapper: OrderDetailBagResponseToBagMapper,
    private val bagDiffMapper: OrderDetailBagDiffResponseToBagDiffMapper
) {

    /**
     * Currency, value and service fee all come from payments.total. Each payment method is mapped
     * separately through the injected mapper, keeping response order.
     */
    private fun mapPayments(payments: PaymentsResponse): OrderPayments =
        OrderPayments(
            total = Total(
                currency = payments.total.currency,
                value = payments.total.value
            ),
            payments = payments.methods.map { payment -> paymentsResponseMapper.mapFrom(payment) },
            serviceFee = payments.total.serviceFee
        )

    private fun buildOrderDetail(from: CaltaNorOrderResponse): OrderDetail {

        val timeZone = resolveTimeZone(
            expectedDeliveryTime = from.delivery?.expectedDeliveryTime,
            expectedPickupTime = from.pickUp?.expectedPickupTime
        )
        // These times are computed once because createdAt also feeds the day period classification
        // and updatedAt is the fallback for closedAt.
        val createdAt = from.createdAt.parseDateTime().orNow()
        val updatedAt = from.updatedAt.parseDateTime().orNow()
        val dayPeriod = getDayPeriod.classify(createdAt.toCalendar())

        // The delivery method's own mode takes priority, and the mode in details is used only when
        // deliveryMethod or its mode is null. The parsed mode drives both the delivery method
        // mapper and details.toDetails.
        val orderMode = from.deliveryMethod?.mode ?: from.details.mode

        val orderMethodMode = OrderDetailMode.parse(orderMode)
        val pickupEstimated = from.pickUp?.expectedPickupTime?.let {
            it.parseDateTime()
        }

        // A bag diff exists only when historyChanges is present, and it uses the same currency as
        // the main bag.
        val orderDiff = from.historyChanges?.let {
            bagDiffMapper.mapFrom(
                currency = from.payments.total.currency,
                bag = it.bag,
                patchIds = it.patchIds
            )
        }

        val orderDeliveryMethod = deliveryTypeMapper.mapFrom(
            details = from.details,
            delivery = from.delivery,
            pickup = from.pickUp,
            merchant = from.merchant,
            deliveryMode = orderMethodMode
        )

        // shortId prefers orderNumber, then the last four characters of shortId, then an empty
        // string. For example, "ABC12345" gives "2345", and an id shorter than four characters
        // stays whole. closedAt falls back to updatedAt when parsing yields null, while arrivedAt
        // has no fallback.
        return OrderDetail(
            id = from.id,
            shortId = from.orderNumber
                ?: from.shortId?.takeLast(4) ?: "",
            lastStatus = OrderStatus.parse(from.lastStatus),
            createdDate = createdAt,
            updateAt = updatedAt,
            arrivedAt = from.arrivedAt.parseDateTime(),
            isDarkKitchenOrder = from.details.isDarkKitchen,
            details = from.details.toDetails(dayPeriod, orderMethodMode),
            expectedPickUpTime = pickupEstimated,
            delivery = orderDeliveryMethod,
            deliveryMethod = from.deliveryMethod?.toDeliveryOption(),
            merchant = from.merchant.toMerchant(),
            orderPayments = mapPayments(from.payments),
            bag = bagMapper.mapFrom(
                currency = from.payments.total.currency,
                bag = from.bag
            ),
            bagDiff = orderDiff,
            review = from.review?.toReview(),
            timeZone = timeZone,
            closedAt = (from.closedAt.parseDateTime()
                ?: updatedAt),
            isFallback = true,
            pixPaymentCode = from.payments.pixPaymentCode,
            handshake = from.handshake?.toOrderHandshake(),
            orderFees = orderFeesResponseMapper.mapFrom(from.fees),
            group = from.group?.toGroup(),
            shareOrder = from.share?.let {
                // Only whether the order is the user's own is carried over from the share data.
                ShareOrder(
                    isUserOwnOrder = it.isUserOwnOrder
                )
            }
        )
    }

    /**
     * The delivery time is tried first, then the pickup time, and only the first non-null string
     * is parsed. A delivery time whose zone fails to parse therefore falls back to the JVM default
     * zone, not to the pickup time.
     */
    private fun resolveTimeZone(
        expectedDeliveryTime: String?,
        expectedPickupTime: String?
    ) = (expectedDeliveryTime ?: expectedPickupTime)?.parseTimeZone()
        ?: TimeZone.getDefault()

    fun mapWaitingOrder(from: CaltaNorOrderResponse): OrderDetail =
        buildOrderDetail(from = from)
}
