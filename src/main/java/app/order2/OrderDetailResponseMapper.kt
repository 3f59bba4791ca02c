/*
 * Converts an order-detail API response into the domain OrderDetail. mapFrom parses the
 * timestamps, falling back to the current time for creation and update. It then works out the
 * delivery mode and the day period once and passes both into the details and delivery conversions.
 * Payments, fees, delivery, bag and bag diff are handed to the injected mappers, and the remaining
 * nested parts go through conversion extensions. The class holds no state beyond those
 * collaborators.
 */
package app.order2

import app.core.mapping.Mapper
import app.date.orNow
import app.date.parseDateTime
import app.date.toCalendar
import app.ui.parseTimeZone
import br.com.miretec.order.delivery.commons.data.api.OrderDetailResponse
import br.com.miretec.order.delivery.commons.data.api.PaymentsResponse
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagDiffResponseToBagDiffMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagResponseToBagMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailResponseToDeliveryMethodMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderFeesResponseToFeesMapper
import br.com.miretec.order.delivery.commons.domain.mapper.PaymentsResponseToPaymentModelMapper
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderPayments
import br.com.miretec.order.delivery.commons.domain.model.OrderReview
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.Total
import app.mealtime.DeliveryRuleProvider
import java.util.TimeZone

class OrderDetailResponseMapper(
	private val paymentsMapper: PaymentsResponseToPaymentModelMapper,
	private val feesMapper: OrderFeesResponseToFeesMapper,
	private val dayPeriodProvider: DeliveryRuleProvider,
	private val deliveryMethodMapper: OrderDetailResponseToDeliveryMethodMapper,
	private val bagMapper: OrderDetailBagResponseToBagMapper,
	private val bagDiffMapper: OrderDetailBagDiffResponseToBagDiffMapper,
) : Mapper<OrderDetailResponse, OrderDetail> {

	/**
	 * Total and serviceFee both come from payments.total, and each payment method is mapped in
	 * list order by paymentsMapper.
	 */
	private fun mapPayments( payments: PaymentsResponse ): OrderPayments {

		return OrderPayments(
			total = Total( payments.total.currency, payments.total.value ),
			payments = payments.methods.map( paymentsMapper::mapFrom ),
			serviceFee = payments.total.serviceFee
		)
	}

	override fun mapFrom( from: OrderDetailResponse ): OrderDetail {

		// parseDateTime returns a nullable value, and orNow falls back to the current time when
		// parsing fails.
		val createdAt = parseDateTime( from.createdAt ).orNow()

		// The mode from deliveryMethod wins when deliveryMethod and its mode are both non-null;
		// otherwise details.mode is used.
		val mode = OrderDetailMode.parse( from.deliveryMethod?.mode ?: from.details.mode )
		// The day period is classified from the creation date, so an unparsed date uses now.
		val dayPeriod = dayPeriodProvider.classify( createdAt.toCalendar() )

		// updatedAt also falls back to now, and it later stands in for closedAt when closedAt
		// cannot be parsed.
		val updatedAt = parseDateTime( from.updatedAt ).orNow()

		// arrivedAt and expectedPickUpTime stay null when absent or unparsed. The bag and bag diff
		// are priced in the payments total currency. bagDiff is built only when historyChanges is
		// present. The time zone is read from the expected delivery time, else the expected pickup
		// time, else the device default.
		return OrderDetail(
			id = from.id,
			shortId = from.orderNumber.orEmpty(),
			lastStatus = OrderStatus.parse( from.lastStatus ),
			createdDate = createdAt,
			updateAt = updatedAt,
			arrivedAt = parseDateTime( from.arrivedAt ),
			from.details.isDarkKitchen,
			details = from.details.toDetails( dayPeriod, mode ),
			expectedPickUpTime = from.pickUp?.expectedPickupTime?.let { parseDateTime( it ) },
			delivery = deliveryMethodMapper.mapFrom( from.details, from.delivery, from.pickUp, from.merchant, mode ),
			deliveryMethod = from.deliveryMethod?.toDeliveryOption(),
			merchant = from.merchant.toMerchant(),
			orderPayments = mapPayments( from.payments ),
			bag = bagMapper.mapFrom( from.payments.total.currency, from.bag ),
			bagDiff = from.historyChanges?.run { bagDiffMapper.mapFrom( from.payments.total.currency, bag, patchIds ) },
			review = from.reviewResponse?.let { OrderReview( it.score, it.comment, it.reply ) },
			timeZone = ( from.delivery?.expectedDeliveryTime ?: from.pickUp?.expectedPickupTime )
				?.parseTimeZone()
				?: TimeZone.getDefault(),
			closedAt = parseDateTime( from.closedAt ) ?: updatedAt,
			false,
			pixPaymentCode = from.payments.pixPaymentCode,
			handshake = from.handshake?.toOrderHandshake(),
			orderFees = feesMapper.mapFrom( from.fees ),
			group = from.group?.toGroup(),
			additionalInfo = from.additionalInfo?.toMetadata()
		)
	}
}
