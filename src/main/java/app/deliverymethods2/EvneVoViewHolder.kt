package app.deliverymethods2

import app.action.CardAction
import app.action.CardViewHolder
import androidx.core.content.ContextCompat
import app.databinding.views.FrameContainerBinding
import app.card.core.CardModel
import app.card.core.CardState
import checkout.DeliveryMethod
import br.com.miretec.merchant.menu.legacy.view.custom.showDeliveryMethod
import contentbinding.showTimeSlot
import app.merchant.deliverycards.GalveTixMethodsTimeSlotStateCard
import app.merchant.deliverycards.SelectedTimeSlot

class EvneVoViewHolder(
	private val binding: FrameContainerBinding
) : CardViewHolder(binding.root) {
	/**
	 * Binds only when the card is in the Content state and has the expected card type; otherwise
	 * the views keep their previous binding.
	 */
	override fun bind(cardModel: CardModel) {
		val state = cardModel.state
		val card = cardModel.card
		if (state !is CardState.Content) return
		if (card !is GalveTixMethodsTimeSlotStateCard) return

		card.content.run {
			bindDeliveryMethod(selectedDeliveryMethod)
			bindTimeSlot(selectedTimeSlot)
			bindDeliveryMethodClick(selectModeAction)
		}
	}

	private fun bindDeliveryMethod(deliveryMethod: DeliveryMethod) {
		binding.deliveryMethodRow.deliveryMode.showDeliveryMethod(deliveryMethod)
	}

	/**
	 * The listener is replaced on every bind, so a click always dispatches the action of the card
	 * bound most recently.
	 */
	private fun bindDeliveryMethodClick(action: CardAction) {
		binding.deliveryMethodRow.deliveryMode.setOnClickListener {
			dispatch(action)
		}
	}

	/**
	 * The icon must be shown or hidden on every bind, because a recycled view may still show the
	 * icon from an earlier card.
	 */
	private fun bindTimeSlot(timeSlot: SelectedTimeSlot) {
		with(timeSlot) {
			bindTimeSlotClick(clickAction)
			val iconId = deliveryMethodIcon
			binding.deliveryMethodRow.timeSlot.run {
				// The icon is set after showTimeSlot, so this binding decides the final icon.
				showTimeSlot(timeSlot, hasTitle = true)
				if (iconId != null) {
					setIcon(ContextCompat.getDrawable(context, iconId))
					setIconVisible(true)
				} else {
					setIconVisible(false)
				}
			}
		}
	}

	private fun bindTimeSlotClick(action: CardAction) {
		binding.deliveryMethodRow.timeSlot.setOnClickListener {
			dispatch(action)
		}
	}
}
