/*
 * Builds the preparation-time banner from a remotely configured message. The banner is shown only
 * when a change-preparation-time event or an updated delivery time exists and the events are not
 * in the waiting final-state flow. Its {time} token is filled with the new time, preferring the
 * event's time over the delivery's.
 */
package app.factory.waiting

import app.date.formatDateTime
import app.date.parseDateTime
import app.order.state.AddressState
import app.ui.StringResolver
import app.waiting.remoteconfig.WaitingMessagesSource
import app.waiting.resources.StringResourceIds
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.changePreparationTimeEvent
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow

class PreparationTimeBannerResolver(
    private val waitingAlertBannerRemoteConfigService: WaitingMessagesSource,
    private val stringResourceProvider: StringResolver
) : DeliveryStateSource<AddressState> {

    override fun evaluate(order: OrderDetail, events: List<OrderEvent>): AddressState {
        val trackingState = waitingAlertBannerRemoteConfigService.getChangePreparationTimeMessage()

        if (trackingState is AddressState.Empty) return trackingState

        val changePreparationTimeEvent = events.changePreparationTimeEvent
        val preparationTimeEvent = order.delivery.getUpdatedDeliveryTimeFromDelivery()
        val handOrderToDeliver = events.isWaitingFinalStateFlow()

        // Example: with no change event and no updated delivery time, the result is Empty even
        // when the config is Enabled.
        val shouldBeShown = !(changePreparationTimeEvent == null && preparationTimeEvent == null) &&
            !handOrderToDeliver

        return if (shouldBeShown) {
            // Any config that is not Enabled also ends as Empty here.
            val state = trackingState as? AddressState.Enabled ?: return AddressState.Empty

            var updatedTime = (changePreparationTimeEvent?.updatedDeliveryTime).parseDateTime().formatDateTime()

            // When the event path yields null, the delivery's updated time is formatted instead.
            if (updatedTime == null && preparationTimeEvent != null) {
                updatedTime = preparationTimeEvent.formatDateTime()
            }

            val updatedState = if (state.message.contains(TIME_PLACEHOLDER) && updatedTime != null) {
                state.copy(message = state.message.replace(TIME_PLACEHOLDER, updatedTime))
            } else {
                // Without a {time} token or a usable time, the remote message is replaced by a
                // fixed string resource rather than shown with the raw token.
                state.copy(message = stringResourceProvider.getString(StringResourceIds.e_05_placeholder_dynamic_text))
            }

            updatedState ?: AddressState.Empty
        } else {
            AddressState.Empty
        }
    }

    private companion object {
        const val TIME_PLACEHOLDER = "{time}"
    }
}
