/*
 * Turns a GroceriesMenuDeliveryMethodsTimeSlotStateCardModel into a single
 * ValraTorDeliveryMethodsTimeSlotStateCard, the card type DeliveryModeViewHolder renders. map
 * hands the model's id and DeliveryMethodsState to buildCard. buildCard copies the selected method
 * into a DeliveryMethod2, copies the selected time slot into a SelectedTimeSlot with its icon type
 * turned into a drawable resource, and builds the action that opens the delivery-mode choice. That
 * action carries the injected DeliveryMethodsMapper's output for the selected and available
 * methods, so the mapper is consulted only while a card is being built.
 */
package delivery.mode.card

import androidx.annotation.DrawableRes
import app.action.CardAction
import app.card.core.Card
import app.cards.mapping.CardModelMapper
import app.cards.model.GroceriesMenuDeliveryMethodsTimeSlotStateCardModel
import app.delivery.modes.OpenDeliveryModeAction
import app.deliverymethods2.DeliveryMethodsMapper
import app.merchant.deliverycards.GalveTixMethodsTimeSlotStateCardData
import app.merchant.deliverycards.SelectedTimeSlot
import app.resources.AppResources.CardResources
import app.ui.model.DeliveryMethodIconType
import app.ui.model.DeliveryMethodsState
import app.delivery3.DeliveryMethod2
import valrator.ValraTorDeliveryMethodsTimeSlotStateCard

class EvneVoSectionMapper(
    evneVoDialogInputDataMapper: DeliveryMethodsMapper
) : CardModelMapper<GroceriesMenuDeliveryMethodsTimeSlotStateCardModel> {
    private val dialogInputDataMapper = evneVoDialogInputDataMapper

    private fun buildCard(
        cardId: String,
        model: DeliveryMethodsState
    ): ValraTorDeliveryMethodsTimeSlotStateCard {
        val selectedDeliveryMethod = model.selectedDeliveryMethod
        // The arguments are positional, so the title, description, id, label order written here
        // decides which field each value lands in.
        val deliveryMethod = DeliveryMethod2(
            selectedDeliveryMethod.title,
            selectedDeliveryMethod.description,
            selectedDeliveryMethod.id,
            selectedDeliveryMethod.label
        )
        val timeSlotCardModel = model.selectedTimeSlotCardModel
        val selectedTimeSlot = SelectedTimeSlot(
            clickAction = timeSlotCardModel.clickAction,
            content = timeSlotCardModel.content,
            contentDescription = timeSlotCardModel.contentDescription,
            deliveryMethodIcon = model.selectedTimeSlotCardModel.deliveryMethodIcon?.let { mapDeliveryModeToIcon(it) }
        )
        return ValraTorDeliveryMethodsTimeSlotStateCard(
            cardId = cardId,
            content = GalveTixMethodsTimeSlotStateCardData(
                selectedDeliveryMethod = deliveryMethod,
                selectModeAction = buildDeliveryAction(model),
                selectedTimeSlot = selectedTimeSlot
            )
        )
    }

    private fun buildDeliveryAction(model: DeliveryMethodsState): CardAction {
        return OpenDeliveryModeAction(dialogInputDataMapper.map(DeliveryMethodsMapper.DeliveryMethodsInput(model.selectedDeliveryMethod, model.availableDeliveryMethods)))
    }

    /**
     * Always returns a list of exactly one card, and sectionId plays no part in the result.
     */
    override fun map(from: GroceriesMenuDeliveryMethodsTimeSlotStateCardModel, sectionId: String): List<Card> {
        return listOf(buildCard(from.id, from.contentCard))
    }

    @DrawableRes
    private fun mapDeliveryModeToIcon(deliveryMethodIconType: DeliveryMethodIconType): Int? {
        // Only EXPRESS has an icon; every other type maps to null, which leaves the
        // SelectedTimeSlot without an icon.
        return when (deliveryMethodIconType) {
            DeliveryMethodIconType.EXPRESS -> CardResources.expressIcon
            else -> null
        }
    }
}
