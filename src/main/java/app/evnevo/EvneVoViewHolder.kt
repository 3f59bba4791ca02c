/*
 * Renders a schedule-only delivery methods card into the two drop-downs of a content frame. The
 * first drop-down shows the selected delivery method and dispatches the card's change action on
 * click; the second shows rich-text schedule-only content with its icon hidden and dispatches that
 * content's own action.
 */
package app.evnevo

import app.action.CardAction
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.ContentFrameBinding
import app.grocery.card2.GroceriesMenuDeliveryMethodsScheduleOnlyStateCard
import app.grocery.content.ScheduleOnlyContent
import checkout.delivery.model.DeliveryMethod
import ui.contentbinding.bindDropDown

class EvneVoViewHolder(
    private val binding: ContentFrameBinding
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card

        // Any other state or card type binds nothing, leaving views and listeners from a previous
        // bind in place.
        if (state is CardState.Content2 && card is GroceriesMenuDeliveryMethodsScheduleOnlyStateCard) {
            bindDeliveryMethod(card.content.deliveryMethod)
            bindContent(card.content.content)
            bindChangeAction(card.content.action)
        }
    }

    private fun bindDeliveryMethod(deliveryMethod: DeliveryMethod) {
        binding.content.firstDropDown.bindDropDown(deliveryMethod)
    }

    private fun bindChangeAction(action: CardAction) {
        binding.content.firstDropDown.setOnClickListener {
            dispatch(action)
        }
    }

    private fun bindContent(content: ScheduleOnlyContent) {
        // Click listeners are replaced on each bind, so a recycled holder dispatches the current
        // card's actions.
        bindContentClick(content)
        binding.content.secondDropDown.apply {
            setIconVisible(false)
            bindDropDown(content, isRichText = true)
        }
    }

    private fun bindContentClick(content: ScheduleOnlyContent) {
        binding.content.secondDropDown.setOnClickListener {
           dispatch(content.action)
        }
    }

}
