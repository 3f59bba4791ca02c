/*
 * Replays an order's events onto OrderContent.currentOrder and then recomputes its last status
 * from the full event list. Each event is routed by its orderStatus. Some handlers replace
 * currentOrder with a mapper result or a copy. Others change nested objects in place: tip,
 * readyForPickup, parking spot, arrivedAt and isDelayed. Events are applied in list order, so a
 * later event can overwrite what an earlier one set. Events must be applied before the status step
 * runs.
 */
package app.order2

import app.order.content.OrderContent
import br.com.miretec.order.delivery.commons.domain.mapper.ChangePreparationTimeEventToOrderDetailMapper
import br.com.miretec.order.delivery.commons.domain.mapper.CollectedEventToOrderDetailMapper
import br.com.miretec.order.delivery.commons.domain.mapper.DriverEventToOrderDetailMapper
import br.com.miretec.order.delivery.commons.domain.mapper.HandshakeEventToOrderDetailMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsToOrderLastStatusMapper
import br.com.miretec.order.delivery.commons.domain.mapper.PlacedAtBoxEventToOrderDetailMapper
import br.com.miretec.order.delivery.commons.domain.model.AtParkConfirmedEvent
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderReview
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.ReviewCreated
import br.com.miretec.order.delivery.commons.domain.model.ReviewReplied
import util.numeric.toDoubleOrZero

internal class OrderEventApplier(
	private val placedAtBoxMapper: PlacedAtBoxEventToOrderDetailMapper,
	private val collectedMapper: CollectedEventToOrderDetailMapper,
	private val driverMapper: DriverEventToOrderDetailMapper,
	private val handshakeMapper: HandshakeEventToOrderDetailMapper,
	private val changePreparationTimeMapper: ChangePreparationTimeEventToOrderDetailMapper,
	private val orderLastStatusMapper: OrderEventsToOrderLastStatusMapper,
) : OrderEventProcessor {
	/**
	 * Mutates content and returns its currentOrder. The last-status step runs after every event
	 * has been applied, so it maps onto the fully updated order.
	 */
	override fun process( from: OrderContent ): OrderDetail {

		applyEvents( from )

		applyOrderLastStatus( from )

		return from.currentOrder
	}

	private fun OrderDetail.withReviewCreated( reviewCreated: ReviewCreated ): OrderDetail {
		return copy(
			review = OrderReview(
				score = reviewCreated.score.toDoubleOrZero(),
				comment = reviewCreated.comment,
				reply = null
			)
		)
	}

	/**
	 * A reply event carries score and comment as well, so all three review fields are overwritten,
	 * not only the reply.
	 */
	private fun OrderDetail.withReviewReplied( reviewReplied: ReviewReplied ): OrderDetail {
		return copy(
			review = OrderReview(
				score = reviewReplied.score.toDoubleOrZero(),
				comment = reviewReplied.comment,
				reply = reviewReplied.reply
			)
		)
	}

	/**
	 * Events are dispatched one by one in list order. For handlers that assign a value, the last
	 * matching event determines the final result.
	 */
	private fun applyEvents( content: OrderContent ) {

		val events = content.events
		for ( event in events ) {
			dispatchEvent( content, event )
		}
	}

	/**
	 * When the event cannot be converted to a driver event, toDriverEvent gives null and the event
	 * is skipped. The other typed handlers follow the same pattern.
	 */
	private fun applyDriverAssigned( content: OrderContent, event: OrderEvent ) {

		event.toDriverEvent()?.let { content.currentOrder = driverMapper.mapFrom( it, content.currentOrder ) }
	}

	private fun applyChangePreparationTime( content: OrderContent, event: OrderEvent ) {

		event.toChangePreparationTimeEvent()?.let {
			content.currentOrder = changePreparationTimeMapper.mapFrom( it, content.currentOrder )
		}
	}

	private fun applyCollected( content: OrderContent, event: OrderEvent ) {

		event.toCollectedEvent()?.let { content.currentOrder = collectedMapper.mapFrom( it, content.currentOrder ) }
	}

	/**
	 * Sets isTippable directly on the existing details object instead of copying the order.
	 */
	private fun applyEnableTip( content: OrderContent, event: OrderEvent ) {

		event.toEnableTipEvent()?.let { content.currentOrder.details.isTippable = it.enableTip }
	}

	/**
	 * Statuses not listed here change nothing during replay. They still reach
	 * orderLastStatusMapper, which receives every event.
	 */
	private fun dispatchEvent( content: OrderContent, orderEvent: OrderEvent ) {

		when ( orderEvent.orderStatus ) {
			OrderStatus.ENABLE_TIP -> applyEnableTip( content, orderEvent )
			OrderStatus.RECEIVE_ORDER_TIP -> applyReceivedTip( content, orderEvent )

			OrderStatus.PLACED_AT_BOX -> applyPlacedAtBox( content, orderEvent )
			OrderStatus.COLLECTED -> applyCollected( content, orderEvent )
			OrderStatus.ASSIGN_DRIVER -> applyDriverAssigned( content, orderEvent )
			OrderStatus.PICKUP_AREA_ASSIGNED -> applyPickupAreaAssigned( content, orderEvent )
			OrderStatus.READY_FOR_PICKUP -> applyReadyForPickup( content, orderEvent )

			OrderStatus.REVIEW_CREATED -> handleReviewCreated( content, orderEvent )

			OrderStatus.REVIEW_REPLIED -> handleReviewReplied( content, orderEvent )

			OrderStatus.HANDSHAKE_CODE_VALUE -> applyHandshake( content, orderEvent )

			OrderStatus.CHANGE_PREPARATION_TIME -> applyChangePreparationTime( content, orderEvent )

			OrderStatus.ARRIVED -> applyArrived( content, orderEvent )
			OrderStatus.ORDER_DELAYED -> applyDelayed( content )
			else -> Unit
		}
	}

	private fun applyHandshake( content: OrderContent, event: OrderEvent ) {

		event.toHandshakeEvent()?.let { handshakeEvent ->
			content.currentOrder = handshakeMapper.mapFrom( handshakeEvent, content.currentOrder )
		}
	}

	private fun applyPlacedAtBox( content: OrderContent, event: OrderEvent ) {

		event.toPlacedAtBoxEvent()?.let { placedAtBoxEvent ->
			content.currentOrder = placedAtBoxMapper.mapFrom( placedAtBoxEvent, content.currentOrder )
		}
	}

	/**
	 * Only takeout orders are affected, and the event's own data is not read. Any other delivery
	 * mode is left unchanged.
	 */
	private fun applyReadyForPickup( content: OrderContent, event: OrderEvent ) {

		( content.currentOrder.delivery as? DeliveryMode.Takeout )?.readyForPickup = true
	}

	/**
	 * The tip is stored only when the current delivery is DeliveryMode.Delivery and a driver is
	 * already set at this point of the replay. Otherwise the received tip is dropped.
	 */
	private fun applyReceivedTip( content: OrderContent, event: OrderEvent ) {

		event.toReceivedTipEvent()?.let {
			( content.currentOrder.delivery as? DeliveryMode.Delivery )?.let { delivery ->
				delivery.driver?.let { driver ->
					driver.tip = it.tipReceived
				}
			}
		}
	}

	private fun handleReviewCreated( content: OrderContent, event: OrderEvent ) {

		event.toReviewCreated()?.let { content.currentOrder = content.currentOrder.withReviewCreated( it ) }
	}

	private fun handleReviewReplied( content: OrderContent, event: OrderEvent ) {

		event.toReviewReplied()?.let { content.currentOrder = content.currentOrder.withReviewReplied( it ) }
	}

	/**
	 * Writes the pickup area code into the merchant of the given detail in place; nothing is
	 * returned.
	 */
	private fun applyParkingSpot( detail: OrderDetail, atParkEvent: AtParkConfirmedEvent ) {
		detail.merchant.apply {
			parkingSpotNumber = atParkEvent.pickupAreaCode
		}
	}

	/**
	 * Receives the whole event list, including events that dispatchEvent ignored, and replaces
	 * currentOrder with the result.
	 */
	private fun applyOrderLastStatus( content: OrderContent ) {

		content.currentOrder = orderLastStatusMapper.mapFrom( content.events, content.currentOrder )
	}

	/**
	 * Overwrites arrivedAt with the event date unconditionally, replacing any value parsed from
	 * the response.
	 */
	private fun applyArrived( content: OrderContent, event: OrderEvent ) {
		content.currentOrder.arrivedAt = event.date
	}

	/**
	 * The flag is only ever set to true here and is never cleared by this class.
	 */
	private fun applyDelayed( content: OrderContent ) {
		content.currentOrder.details.isDelayed = true
	}

	/**
	 * An event that converts to an AtParkConfirmedEvent becomes the merchant's parkingSpotNumber;
	 * otherwise nothing changes.
	 */
	private fun applyPickupAreaAssigned( content: OrderContent, event: OrderEvent ) {

		event.toAtParkConfirmedEvent()?.let { applyParkingSpot( content.currentOrder, it ) }
	}
}
