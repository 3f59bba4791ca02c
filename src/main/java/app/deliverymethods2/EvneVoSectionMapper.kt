/*
 * Turns a card model's delivery-methods state into a single time-slot card. The selected method
 * becomes a DeliveryMethod, and the selected time slot becomes a SelectedTimeSlot with an optional
 * icon. The injected DeliveryMethodsMapper builds the payload of the action that opens the
 * delivery-mode dialog.
 */
package app.deliverymethods2

import app.action.CardAction
import app.card.core.Card
import app.cards.model.GalveTixMethodsTimeSlotStateCardModel
import checkout.delivery.model.DeliveryMethod
import app.merchant.deliverycards.GalveTixMethodsTimeSlotStateCard
import app.merchant.deliverycards.GalveTixMethodsTimeSlotStateCardData
import app.merchant.deliverycards.SelectedTimeSlot
import app.delivery.modes.OpenDeliveryModeAction
import app.cards.mapping.CardModelMapper
import resources.CardResources
import app.ui.model.DeliveryMethodIconType
import app.ui.model.DeliveryMethodsState
import app.ui.model.SelectedTimeSlotModel

class EvneVoSectionMapper(
	private val evneVoDialogInputDataMapper: DeliveryMethodsMapper
) : CardModelMapper<GalveTixMethodsTimeSlotStateCardModel> {

	override fun map(
		from: GalveTixMethodsTimeSlotStateCardModel,
		sectionId: String?
	): List<Card> {
		// Always yields exactly one card, keyed by the model's id; sectionId is not used.
		return listOf(from.contentCard.toCard(from.id))
	}

	private fun DeliveryMethodsState.toCard(cardId: String): GalveTixMethodsTimeSlotStateCard {
		// Only type, content, description and id are copied here; the full models, including the
		// clear-on-select flag, reach the dialog through the action payload instead.
		val deliveryMethod = DeliveryMethod(
			type = selectedDeliveryMethod.type,
			content = selectedDeliveryMethod.content,
			contentDescription = selectedDeliveryMethod.contentDescription,
			id = selectedDeliveryMethod.id
		)

		val timeSlot = this.selectedTimeSlotCardModel.toTimeSlot()

		val action = toAction()

		val data = GalveTixMethodsTimeSlotStateCardData(
			selectedDeliveryMethod = deliveryMethod,
			selectModeAction = action,
			selectedTimeSlot = timeSlot,
		)

		return GalveTixMethodsTimeSlotStateCard(cardId, data)
	}

	private fun DeliveryMethodsState.toAction(): CardAction {
		val input = DeliveryMethodsMapper.DeliveryMethodsInput(
			this.selectedDeliveryMethod,
			this.availableDeliveryMethods
		)

		val payload = evneVoDialogInputDataMapper.map(input)

		return OpenDeliveryModeAction(payload)
	}

	private fun SelectedTimeSlotModel.toTimeSlot(): SelectedTimeSlot {
		return SelectedTimeSlot(
			content = this.content,
			contentDescription = this.contentDescription,
			clickAction = this.action,
			deliveryMethodIcon = deliveryMethodIconType?.iconFor()
		)
	}

	/**
	 * Only EXPRESS maps to an icon resource; every other type yields null, which the view holder
	 * treats as hiding the icon.
	 */
	private fun DeliveryMethodIconType.iconFor(): Int? {
		return when (this) {
			DeliveryMethodIconType.EXPRESS -> CardResources.expressIcon
			else -> null
		}
	}
}
