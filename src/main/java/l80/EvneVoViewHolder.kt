/*
 * Renders a GroceryCard built by EvneVoCardMapper into the delivery method row and wires its two
 * click targets. Clicking the delivery mode dispatches the card-level action, while clicking the
 * schedule content dispatches that content's own action.
 */
package l80

import app.action.CardAction
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.FrameContainerBinding3
import app.grocery.card.GroceryCard
import app.grocery.card.GroceryCardScheduleContent
import app.ui.contentbinding.bindDeliveryMethodDropDown
import app.ui.contentbinding.bindDropDown
import checkout.delivery.model.DeliveryMethod2

internal class EvneVoViewHolder(private val binding: FrameContainerBinding3) : CardViewHolder(binding.root) {
    override fun bind(cardModel: CardModel) {
        // Any other state or card type returns before touching the views, so they keep whatever an
        // earlier bind left on them.
        if (cardModel.state !is CardState.Content || cardModel.card !is GroceryCard)
            return

        with(cardModel.card) {
            bindDeliveryMethod(content.content)
            bindContent(content.groceryCardScheduleContent)
            bindAction(content.action)
        }
    }

    private fun bindDeliveryMethod(deliveryMethod: DeliveryMethod2) {
        binding.deliveryMethodRow.deliveryMode.bindDeliveryMethodDropDown(deliveryMethod)
    }

    private fun bindAction(action: CardAction) {
        // setOnClickListener replaces any listener from an earlier bind, so a reused holder
        // dispatches only the current card's action.
        binding.deliveryMethodRow.deliveryMode.setOnClickListener { dispatch(action) }
    }

    private fun bindContent(content: GroceryCardScheduleContent) {
        bindContentClick(content)
        binding.deliveryMethodRow.content.apply {
            isIconVisible = false
            bindDropDown(content, enableIcon = true)
        }
    }

    private fun bindContentClick(content: GroceryCardScheduleContent) {
        binding.deliveryMethodRow.content.setOnClickListener { dispatch(content.action) }
    }
}
