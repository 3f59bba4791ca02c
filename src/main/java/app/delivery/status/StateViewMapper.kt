/*
 * Converts a ToggleState into the order item shown in the status view. Six private converters each
 * look inside an enabled toggle for one kind of inner state. Each builds a matching item with its
 * text, icon and parent position, and mapState chains them, keeping the first non-null result.
 */
package app.delivery.status

import app.order.display.OrderItem2
import app.order.display.OrderPosition
import app.order.resources.OrderDeliveryResources
import app.order.resources.StringResourceIds
import app.order.state.AddressState
import app.order.state.AddressState2
import app.order.state.CompactAddressState
import app.order.state.DeliveryState
import app.order.state.PermissionState
import app.order.state.ToggleState
import app.order.state.TrackingState
import app.ui.StringResolver

class StateViewMapper(private val stringResources: StringResolver): StateViewMapping {
    /**
     * Converters are tried in a fixed order and the first match wins. A toggle that is not
     * enabled, or whose inner state matches none of the six types, yields EmptyOrder.
     */
    override fun mapState(state: ToggleState): OrderItem2 =
        toTextState(state = state)
            ?: toActionState(state = state)
            ?: toInfoState(state = state)
            ?: toStatusState(state = state)
            ?: toBannerState(state = state)
            ?: toHelpState(state = state)
            ?: OrderItem2.EmptyOrder

    /**
     * Each accessor below unwraps an enabled toggle and safe-casts its inner state, returning null
     * if either cast fails. That null is what lets the converter chain fall through to the next
     * converter.
     */
    private val ToggleState.messages: TrackingState.Enabled?
        get() = (this as? ToggleState.Enabled)?.state as? TrackingState.Enabled

    private val ToggleState.addressMessage: CompactAddressState.Enabled?
        get() = (this as? ToggleState.Enabled)?.state as? CompactAddressState.Enabled

    private val ToggleState.message: AddressState.Enabled?
        get() = (this as? ToggleState.Enabled)?.state as? AddressState.Enabled

    private val ToggleState.statusMessage: AddressState2.Enabled?
        get() = (this as? ToggleState.Enabled)?.state as? AddressState2.Enabled

    private val ToggleState.merchantMessage: PermissionState.Enabled?
        get() = (this as? ToggleState.Enabled)?.state as? PermissionState.Enabled

    private val ToggleState.helpMessage: DeliveryState.Enabled?
        get() = (this as? ToggleState.Enabled)?.state as? DeliveryState.Enabled


    /**
     * Picks the text by parent position: MAP uses the map message, DRIVER the driver message, and
     * every other position the address message.
     */
    private fun toActionState(state: ToggleState): OrderItem2.DelayedExpressOrder? = state.messages?.let {
        OrderItem2.DelayedExpressOrder(
            text = when (it.parentPosition) {
                OrderPosition.MAP -> it.mapMessage
                OrderPosition.DRIVER -> it.driverMessage
                else -> it.addressMessage
            },
            imageRes = OrderDeliveryResources.delayedOrderIcon,
            parentPosition = it.parentPosition,
        )
    }

    /**
     * Uses the compact address state's type as the parent position.
     */
    private fun toInfoState(state: ToggleState): OrderItem2.DelayedOrder? = state.addressMessage?.let {
        OrderItem2.DelayedOrder(
            text = it.message,
            imageRes = OrderDeliveryResources.delayedOrderIcon,
            parentPosition = it.type,
        )
    }

    /**
     * Status and help items share the service icon, while action, info and banner items use the
     * delayed-order icon.
     */
    private fun toStatusState(state: ToggleState): OrderItem2.FullServiceOrder? = state.statusMessage?.let {
        OrderItem2.FullServiceOrder(
            text = it.message,
            imageRes = OrderDeliveryResources.serviceOrderIcon,
            parentPosition = it.parentPosition,
        )
    }

    private fun toHelpState(state: ToggleState): OrderItem2.MarketplaceOrder? = state.merchantMessage?.let {
        OrderItem2.MarketplaceOrder(
            text = it.message,
            imageRes = OrderDeliveryResources.serviceOrderIcon,
            parentPosition = it.parentPosition,
        )
    }

    /**
     * Text comes from string resources rather than from the state: the next-delivery text when
     * isNextDelivery is true, and the general multi-drop text otherwise.
     */
    private fun toTextState(state: ToggleState): OrderItem2.MultiDropOrder? = state.helpMessage?.let {
        OrderItem2.MultiDropOrder(
            text =  if (it.isNextDelivery) {
                stringResources.getString(StringResourceIds.multiDropNextDeliveryText)
            } else {
                stringResources.getString(StringResourceIds.multiDropDeliveryText)
            },
            imageRes = OrderDeliveryResources.multiDropOrderIcon,
            parentPosition = it.parentPosition,
        )
    }

    /**
     * Like toInfoState, takes the parent position from the state's type field.
     */
    private fun toBannerState(state: ToggleState): OrderItem2.UpdatedDeliveryTimeOrder? = state.message?.let {
        OrderItem2.UpdatedDeliveryTimeOrder(
            text = it.message,
            imageRes = OrderDeliveryResources.delayedOrderIcon,
            parentPosition = it.type,
        )
    }

}
