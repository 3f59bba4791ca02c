/*
 * Renders the delivery-method and time-slot card into two drop-downs and dispatches card actions
 * on their clicks. The left drop-down shows the selected method and opens the mode dialog. The
 * right one shows the time slot with an optional icon and dispatches the slot's own action.
 */
package app.deliverymethods2

import app.action.CardAction
import app.action.CardViewHolder
import androidx.core.content.ContextCompat
import app.databinding2.FrameContainerBinding4
import app.card.core.CardModel
import app.card.core.CardState
import checkout.delivery.model.DeliveryMethod
import ui.contentbinding.bindDropDown
import app.merchant.deliverycards.GalveTixMethodsTimeSlotStateCard
import app.merchant.deliverycards.SelectedTimeSlot

class EvneVoViewHolder(
	private val binding: FrameContainerBinding4
) : CardViewHolder(binding.root) {
	override fun bind(cardModel: CardModel) {
		val state = cardModel.state
		val card = cardModel.card
		// Non-content states and other card types return early without touching the views, so
		// whatever was bound before stays on screen.
		if (state !is CardState.Content) return
		if (card !is GalveTixMethodsTimeSlotStateCard) return

		card.state.run {
			bindDeliveryMethod(selectedDeliveryMethod)
			bindTimeSlot(selectedTimeSlot)
			bindDeliveryMethodClick(selectModeAction)
		}
	}

	private fun bindDeliveryMethod(deliveryMethod: DeliveryMethod) {
		binding.includedContent.leftDropDown.bindDropDown(deliveryMethod)
	}

	private fun bindDeliveryMethodClick(action: CardAction) {
		binding.includedContent.leftDropDown.setOnClickListener {
			dispatch(action)
		}
	}

	private fun bindTimeSlot(timeSlot: SelectedTimeSlot) {
		with(timeSlot) {
			bindTimeSlotClick(clickAction)
			val iconId = deliveryMethodIcon
			binding.includedContent.rightDropDown.run {
				// The icon is set after bindDropDown, so this binding decides the final icon.
				bindDropDown(timeSlot)
				// A null icon id hides the icon explicitly, so a reused view does not keep an
				// earlier card's icon.
				if (iconId != null) {
					icon = ContextCompat.getDrawable(context, iconId)
					setIconVisible(true)
				} else {
					setIconVisible(false)
				}
			}
		}
	}

	private fun bindTimeSlotClick(action: CardAction) {
		binding.includedContent.rightDropDown.setOnClickListener {
			dispatch(action)
		}
	}
}
