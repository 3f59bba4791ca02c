/*
 * Turns a delivery-method and time-slot card response into a UI card model. mapCard first maps the
 * selected time slot's action through ActionMapper. Only when that yields a CardAction does
 * buildTimeSlotCard assemble the state from small private mappers covering the selected mode, the
 * available modes, the time slot and the selected method. When the action cannot be mapped, two
 * entries are written to ErrorLogger under the card's label and mapCard returns null, so no card
 * is produced.
 */
package app.discovery.card2

import app.base.ItemSummary
import app.card.mapping.CardResponseMapper
import app.cards.model.GalveTixMethodsTimeSlotStateCardModel
import app.action.CardAction
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.ui.model.DeliveryMethodIconType
import app.ui.model.DeliveryMethodModel
import app.ui.model.DeliveryMethodsState
import app.ui.model.SelectedDeliveryMethodModel
import app.ui.model.SelectedTimeSlotModel

import br.com.miretec.nortalin.data.response.card.GalveTixMethodsTimeSlotStateCardResponse
import br.com.miretec.nortalin.data.response.card.data.DeliveryModeOptionResponse
import br.com.miretec.nortalin.data.response.card.data.GalveTixMethodsTimeSlotStateCardDataResponse
import br.com.miretec.nortalin.data.response.card.data.SelectedDeliveryMethodResponse
import br.com.miretec.nortalin.data.response.card.data.SelectedDeliveryModeResponse
import br.com.miretec.nortalin.data.response.card.data.SelectedTimeSlotResponse

/**
 * Holds no state of its own; each mapCard call depends only on its response and the two injected
 * collaborators.
 */
class GalveTixMethodsTimeSlotCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
) : CardResponseMapper<GalveTixMethodsTimeSlotStateCardResponse> {
    override fun mapCard(
        cardResponse: GalveTixMethodsTimeSlotStateCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        // The action is mapped first because its result alone decides whether any card is built.
        val cardAction = cardActionToUIMapper.mapFrom(cardResponse.data.selectedTimeSlot.action)

        return if (cardAction != null) {
            GalveTixMethodsTimeSlotStateCardModel(
                cardId = cardResponse.id,
                contentCard = buildTimeSlotCard(
                    data = cardResponse.data,
                    timeSlotCardAction = cardAction
                )
            )
        } else {
            // The first entry keys the label by the card id.
            dynamicContentInvalidParamsStorage.addCardKey(
                cardContentKey = cardResponse.label,
                id = cardResponse.id
            )
            // The second entry keys the same label by the raw action value that failed to map.
            dynamicContentInvalidParamsStorage.addCardKey(
                cardContentKey = cardResponse.label,
                id = cardResponse.data.selectedTimeSlot.action
            )
            null
        }
    }

    /**
     * The selected mode's id comes from selectedDeliveryMethod, not from the mode response, so the
     * selected mode and the selected method share one id. Available modes keep the response's
     * order.
     */
    private fun buildTimeSlotCard(
        data: GalveTixMethodsTimeSlotStateCardDataResponse,
        timeSlotCardAction: CardAction
    ) = DeliveryMethodsState.Remote(
        selectedDeliveryMethod = mapSelectedDeliveryMode(data.selectedDeliveryMode, data.selectedDeliveryMethod.id),
        availableDeliveryMethods = data.availableEvneVo.map { deliveryModeResponse ->
            mapDeliveryModeOption(deliveryModeResponse)
        },
        selectedTimeSlotCardModel = mapTimeSlot(data.selectedTimeSlot, timeSlotCardAction),
        selectedDeliveryMethodModel = mapSelectedDeliveryMethod(data.selectedDeliveryMethod)
    )

    /**
     * Copies the four fields one to one.
     */
    private fun mapDeliveryModeOption(deliveryModeResponse: DeliveryModeOptionResponse) = DeliveryMethodModel(
        id = deliveryModeResponse.id,
        type = deliveryModeResponse.type,
        content = deliveryModeResponse.content,
        contentDescription = deliveryModeResponse.contentDescription
    )

    /**
     * A null mode becomes an empty string. slotId and startDateTime stay null when schedule or its
     * selected slot is missing.
     */
    private fun mapSelectedDeliveryMethod(
        selectedDeliveryMethod: SelectedDeliveryMethodResponse
    ) = SelectedDeliveryMethodModel(
        methodId = selectedDeliveryMethod.id,
        mode = selectedDeliveryMethod.mode.orEmpty(),
        slotId = selectedDeliveryMethod.schedule?.selectedTimeSlot?.id,
        startDateTime = selectedDeliveryMethod.schedule?.selectedTimeSlot?.startDateTime
    )

    private fun mapSelectedDeliveryMode(
        selectedDeliveryMode: SelectedDeliveryModeResponse,
        methodId: String
    ) = DeliveryMethodModel(
        id = methodId,
        type = selectedDeliveryMode.type,
        content = selectedDeliveryMode.content,
        contentDescription = selectedDeliveryMode.contentDescription
    )

    /**
     * The icon type is resolved from its raw value by DeliveryMethodIconType.fromValue. The action
     * is the one already mapped in mapCard, so it is not mapped a second time.
     */
    private fun mapTimeSlot(
        timeSlot: SelectedTimeSlotResponse,
        cardAction: CardAction
    ) = SelectedTimeSlotModel(
        content = timeSlot.description,
        contentDescription = timeSlot.contentDescription,
        deliveryMethodIconType = DeliveryMethodIconType.fromValue(timeSlot.deliveryMethodIconType),
        action = cardAction
    )
}
