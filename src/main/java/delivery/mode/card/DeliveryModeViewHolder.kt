/*
 * Renders a delivery card as two dropdown rows, the chosen delivery method and the selected time
 * slot, and makes a tap on each row dispatch one of the card's actions. bind acts only when the
 * model's state is Content2 and its card is a ValraTorDeliveryMethodsTimeSlotStateCard; in any
 * other case the views keep whatever they last showed. The time-slot row's icon is tinted
 * according to whether the selected method's id is "EXPRESS".
 */
package delivery.mode.card

import androidx.core.content.ContextCompat
import app.action.CardAction
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.MenuGroceriesBinding
import app.merchant.deliverycards.SelectedTimeSlot
import app.resources.AppResources.ColorRes
import app.ui.getRootContext
import app.delivery3.DeliveryMethod2
import valrator.ValraTorDeliveryMethodsTimeSlotStateCard
import ui.contentbinding.bindDropDown

internal class DeliveryModeViewHolder(private val binding: MenuGroceriesBinding) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        if (state is CardState.Content2 && card is ValraTorDeliveryMethodsTimeSlotStateCard) {
            // card.state supplies the method, the time slot and selectModeAction, while isExpress
            // is read from the card itself.
            with(card.state) {
                bindDeliveryModeText(selectedDeliveryMethod)
                bindDeliveryOption(selectedTimeSlot, card.isExpress)
                setOnDeliveryMethodClick(selectModeAction)
            }
        }
    }

    private fun bindDeliveryModeText(deliveryMethod: DeliveryMethod2) = with(binding.deliveryMethodRow.deliveryMode) {
        bindDropDown(deliveryMethod)
    }

    /**
     * Despite its name, this attaches to the deliveryMode view, the one bindDeliveryModeText
     * fills, so tapping the method dropdown dispatches selectModeAction.
     */
    private fun setOnDeliveryMethodClick(action: CardAction) {
        binding.deliveryMethodRow.deliveryMode.setOnClickListener {
            dispatch(action)
        }
    }

    /**
     * Attaches to the deliveryMethod view, which shows the time slot, so tapping it dispatches the
     * slot's own clickAction.
     */
    private fun setOnDeliveryModeClick(action: CardAction) {
        binding.deliveryMethodRow.deliveryMethod.setOnClickListener {
            dispatch(action)
        }
    }

    private fun bindDeliveryOption(
        selectedTimeSlot: SelectedTimeSlot,
        isSelectedDeliveryMethodExpress: Boolean
    ) = with(binding.deliveryMethodRow.deliveryMethod) {
        setOnDeliveryModeClick(selectedTimeSlot.clickAction)
        bindDropDown(selectedTimeSlot, true)
        // The elvis branch runs only when deliveryMethodIcon is null. An express slot with an icon
        // gets a drawable tinted with expressIconTint, and a slot without an icon ends with
        // iconVisible = false.
        selectedTimeSlot.deliveryMethodIcon?.let { iconRes ->
            icon = ContextCompat.getDrawable(context, iconRes)?.apply {
                // The colour resource id from resolveIconColor is resolved to a colour int against
                // the root context before it is used as the tint.
                setTint(resolveIconColor(isSelectedDeliveryMethodExpress).let { ContextCompat.getColor(binding.getRootContext(), it) })
            }
        } ?: run { iconVisible = false }
    }

    private fun resolveIconColor(isSelectedDeliveryMethodExpress: Boolean): Int {
        return if (isSelectedDeliveryMethodExpress) ColorRes.expressIconTint else ColorRes.defaultIconTint
    }

    /**
     * The match is exact and case-sensitive, so an id of "express" counts as not express and gets
     * defaultIconTint.
     */
    private val ValraTorDeliveryMethodsTimeSlotStateCard.isExpress: Boolean
        get() = state.selectedDeliveryMethod.id == "EXPRESS"
}
