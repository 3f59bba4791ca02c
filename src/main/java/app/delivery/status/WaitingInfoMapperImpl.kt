/*
 * Turns a WaitingData snapshot into the final-state card model. map reads the order detail and
 * passes it, with the handshake and delayed-express flags, to private helpers that each pick a
 * string resource or format a date. Handshake status is computed once and shared by the title,
 * status label and subtitle, so they agree. The arrival time comes from the order's arrivedAt or,
 * failing that, the ARRIVED event. The same lookup feeds both the delayed-express subtitle and the
 * express minutes text.
 */
package app.delivery.status

import app.date.clearSeconds
import app.date.formatDateSlashes
import app.date.minutesBetween
import app.date.toCalendar
import app.order.error.WaitingFinalStateArrivedAtError
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.isConcluded
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import app.order.state.WaitingData
import app.order.waiting.WaitingFinalStateUIModel
import app.resources.R
import app.ui.Clock2
import app.ui.StringResolver
import error.logging.ErrorLogger
import java.util.Date

class WaitingInfoMapperImpl(
    private val stringResourceProvider: StringResolver,
    private val dateProvider: Clock2,
    private val commonErrorLogger: ErrorLogger
) :
    WaitingInfoMapper {

    /**
     * Inside with, this is the order detail, so helpers receive it as their order argument; the
     * events come from waitingData separately.
     */
    override fun map(
            waitingData: WaitingData,
            hasHandshakeAlreadyBeenConfirmed: Boolean,
            isExpressWithDelayed: Boolean
    ) = with(waitingData.orderDetail) {
        val isHandshakeDone = isHandshakeDone(this, hasHandshakeAlreadyBeenConfirmed)
        // A delayed express order hides the express icon even though its delivery method is
        // express.
        val shouldShowExpressIcon = !isExpressWithDelayed && deliveryMethod.isExpress()

        WaitingFinalStateUIModel(
                icon = R.drawable.waiting_finalstate,
                color = R.color.primaryRed,
                title = getHandshakeLabel(this, isHandshakeDone),
                createAt = formatDateSlashes(createdDate) ?: "",
                deliveryAtTitle = statusLabel(this, isHandshakeDone, isExpressWithDelayed),
                deliveryAt = buildSubtitle(
                    this, isHandshakeDone, isExpressWithDelayed, waitingData.events
                ),
                orderDetailsTitle = deliveryLabel(this),
                orderDetails = getTimeOrShortId(this),
                shouldShowExpressIcon = shouldShowExpressIcon,
                expressIcon = R.drawable.ic_taxi
        )
    }

    // Falls back to the formatted last update time when no other date can be formatted.
    private fun buildSubtitle(
            order: OrderDetail,
            isAlreadyConfirmed: Boolean,
            isExpressWithDelayed: Boolean,
            waitingDataEvents: List<OrderEvent>
    ): String {
        var deliveryAt: String
        val updateAt = formatDateSlashes(order.updateAt) ?: ""
        // Branch order matters: a delayed express order shows its arrival date, an on-time express
        // order gets the minutes text, an unconfirmed order shows its last update, and a confirmed
        // one shows the current date.
        return when {
            isExpressWithDelayed -> {
                // If neither arrivedAt nor an ARRIVED event gives a date, or the date can't be
                // formatted, the last update time is shown.
                deliveryAt = formatDateSlashes(resolveArrivalDate(order, waitingDataEvents)) ?: updateAt
                deliveryAt
            }
            order.deliveryMethod.isExpress() -> {
                getDelayedDaysText(order, waitingDataEvents)
            }
            !isAlreadyConfirmed -> {
                deliveryAt = formatDateSlashes(order.updateAt) ?: ""
                deliveryAt
            }
            else -> {
                deliveryAt = formatDateSlashes(dateProvider.currentDate()) ?: updateAt
                deliveryAt
            }
        }
    }

    /**
     * The first matching case wins, so the express checks come before takeaway, and a takeaway
     * order never gets the confirmation feedback label even when it is confirmed.
     */
    private fun statusLabel(order: OrderDetail, isAlreadyConfirmed: Boolean, isExpressWithDelayed: Boolean) =
            stringResourceProvider.getString(
                    when {
                        isExpressWithDelayed -> R.string.finalstate_status_delayed_express
                        order.deliveryMethod.isExpress() -> R.string.finalstate_status_express
                        order.isTakeaway() -> R.string.finalstate_status_takeaway
                        isAlreadyConfirmed -> R.string.finalstate_status_delivery_confirmation_feedback
                        else -> R.string.finalstate_status_delivery
                    }
            )

    private fun deliveryLabel(order: OrderDetail) =
            stringResourceProvider.getString(if (order.deliveryMethod.isExpress()) R.string.finalstate_order_details_express else R.string.finalstate_order_details_delivery)

    private fun getDelayedDaysText(
            order: OrderDetail,
            waitingDataEvents: List<OrderEvent>
    ): String {
        // When no arrival is known, this falls back to the last update time and logs
        // WaitingFinalStateArrivedAtError with the order id, so the text is still produced.
        val deliveredAt =
                resolveArrivalDate(order, waitingDataEvents)?.clearSeconds() ?: kotlin.run {
                    commonErrorLogger.log(WaitingFinalStateArrivedAtError(orderId = order.id))
                    order.updateAt.clearSeconds()
                }
        // Both dates go through the same seconds clearing before the minute count is taken, and
        // that count is truncated to Int.
        val createAt = order.createdDate.clearSeconds()
        val minutesBetween = deliveredAt.minutesBetween(createAt).toInt()

        return stringResourceProvider.formatString(R.string.finalstate_text_days_delayed, minutesBetween)
    }

    /**
     * Express orders show their formatted last update time here; all other orders show their
     * shortId.
     */
    private fun getTimeOrShortId(order: OrderDetail): String {
        return if (order.deliveryMethod.isExpress()) formatDateSlashes(order.updateAt).orEmpty()
        else order.shortId
    }

    /**
     * Cases are checked in order. For example, a concluded takeaway gets the pick-up finished
     * label whatever the confirmation, while a concluded delivery falls through to the default
     * label.
     */
    private fun getHandshakeLabel(order: OrderDetail, isAlreadyConfirmed: Boolean): String {
        val onGoingTakeaway = order.isTakeaway() && !order.isConcluded() && isAlreadyConfirmed
        val concludedGoingTakeaway = order.isTakeaway() && order.isConcluded()
        val concludedOnGoingDelivery =
                order.isDelivery() && !order.isConcluded() && isAlreadyConfirmed
        return stringResourceProvider.getString(
                when {
                    onGoingTakeaway -> R.string.livetrucking_status_waiting_final_state_pick_up
                    concludedGoingTakeaway -> R.string.livetrucking_status_waiting_final_state_pick_up_finished
                    concludedOnGoingDelivery -> R.string.livetrucking_status_waiting_final_state_feedback
                    else -> R.string.livetrucking_status_waiting_final_state
                }
        )
    }

    /**
     * && binds tighter than ||, so the confirmation flag counts only while the order is not
     * concluded; RECEIVED_BY_CUSTOMER counts on its own.
     */
    private fun isHandshakeDone(
            orderDetail: OrderDetail,
            hasHandshakeAlreadyBeenConfirmed: Boolean
    ): Boolean {
        return orderDetail.lastStatus == OrderStatus.RECEIVED_BY_CUSTOMER
                || hasHandshakeAlreadyBeenConfirmed && !orderDetail.isConcluded()
    }

    /**
     * The order's own arrivedAt wins over the ARRIVED event date; the result is null when neither
     * exists.
     */
    private fun resolveArrivalDate(
            order: OrderDetail,
            waitingDataEvents: List<OrderEvent>
    ): Date? {
        return (order.arrivedAt ?: waitingDataEvents.findEvent(OrderStatus.ARRIVED)?.date)
    }

    /**
     * Converts the date to a calendar, clears the seconds through the calendar extension, and
     * returns the resulting Date.
     */
    private fun Date.clearSeconds(): Date {
        return this.toCalendar().apply {
            clearSeconds()
        }.time
    }
}
