/*
 * Builds the closing card shown once an order has ended. One flag, whether the events show a
 * decline or cancellation, selects the colour, icon and title together, while the mode label and
 * dates come straight from the order. Dates that cannot be formatted become empty strings rather
 * than null.
 */
package app.orders2

import app.date.formatDate
import app.order.resources.ColorResIds
import app.order.resources.StatusIconResIds
import app.order.resources.StringResIds
import app.order.share.CaltaNorModel
import app.order.waiting.WaitingFinalStateUIModel
import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.isDeclinedOrCancelled
import tracking5.TrackingSection

class FinalStateViewMapper(
    private val stringResourceProvider: StringResolver
) : WaitingCardMapper {

    override fun map(from: CaltaNorModel): WaitingFinalStateUIModel {
        // Computed once and passed to each helper, so the colour, icon and title always agree.
        val isDeclinedOrCancelled = from.events.isDeclinedOrCancelled()
        val colorRes = getStatusColorRes(isDeclinedOrCancelled)
        val iconRes = getStatusIconRes(isDeclinedOrCancelled)
        val description = getStatusDescription(from.order, isDeclinedOrCancelled)
        val createdDate = from.order.createdDate.formatDate().orEmpty()
        val deliveryDescription = getModeLabel(from.order)
        // The last update time is shown as the delivery or pickup time on this card.
        val deliveryTime = from.order.updateAt.formatDate().orEmpty()

        // The express icon is always off, and the details row shows the short order id under a
        // fixed label.
        return WaitingFinalStateUIModel(
            color = colorRes,
            icon = iconRes,
            title = description,
            createAt = createdDate,
            deliveryAtTitle = deliveryDescription,
            deliveryAt = deliveryTime,
            orderDetailsTitle = stringResourceProvider.getString(StringResIds.orderDetailsLabel),
            orderDetails = from.order.shortId,
            shouldShowExpressIcon = false
        )
    }

    private fun getStatusColorRes(isDeclinedOrCancelled: Boolean) =
        if (isDeclinedOrCancelled) ColorResIds.finalStateCancelledColor
        else ColorResIds.finalStateConcludedColor

    private fun getStatusIconRes(isDeclinedOrCancelled: Boolean) =
        if (isDeclinedOrCancelled) StatusIconResIds.finalStateCancelledIcon
        else StatusIconResIds.finalStateConcludedIcon

    private fun getModeLabel(order: OrderDetail) =
        stringResourceProvider.getString(
            if (order.isTakeaway()) StringResIds.takeawayModeLabel else StringResIds.deliveryModeLabel
        )

    /**
     * Cancellation takes precedence: a cancelled takeaway order still gets the cancelled text, and
     * only the remaining orders are split into takeaway and delivery.
     */
    private fun getStatusDescription(order: OrderDetail, isDeclinedOrCancelled: Boolean): String {
        val descriptionRes = when {
            isDeclinedOrCancelled -> StringResIds.cancelledDescription
            order.isTakeaway() -> StringResIds.takeawayConcludedDescription
            else -> StringResIds.deliveryConcludedDescription
        }
        return stringResourceProvider.getString(descriptionRes)
    }

    override fun getViewType() = TrackingSection.FINAL_STATE
}
