/*
 * Keeps a list of dislike options in viewState, lets the user tick them, and sends the ticked
 * labels as feedback. dispatchViewAction routes each CardAction to one private handler, and the
 * handlers share state only through viewState.itemsFlow and viewState.statusFlow. Init must come
 * before any checkbox click, because a click looks up its index in the current list. The submit
 * state changes only on clicks, not on Init.
 */
package app.checkout.factory2

import app.button.ButtonState
import app.card.actions.CardAction
import app.card.metadata.CardEventSender
import app.di.simple.OrderStateHolder
import pathdraw.DislikeOption
import validation.BaseViewModel

class DislikePresenter(
    override val viewState: OrderStateHolder,
    private val dynamicContentEventsRouter: CardEventSender
) : BaseViewModel<OrderStateHolder, CardAction>() {

    private fun initDislike(
        options: List<String>
    ) {
        // Replaces any earlier list outright and leaves statusFlow as it was.
        viewState.itemsFlow.value = options.map { DislikeOption(it) }
    }

    private fun onCheckboxClicked(
        position: Int,
        isChecked: Boolean
    ) {
        // Works on a copy and swaps in a changed item, so a new list instance is emitted. A
        // position outside the list throws IndexOutOfBoundsException.
        val items = viewState.itemsFlow.value.toMutableList().apply {
            this[position] = this[position].copy(selected = isChecked)
        }

        viewState.itemsFlow.value = items
        updateSubmitState(viewState.itemsFlow.value)
    }

    private fun updateSubmitState(items: List<DislikeOption>) {
        // Submit is enabled while at least one option is ticked and disabled once the last one is
        // unticked.
        val anyChecked = items.any { it.selected }
        val buttonState = if (anyChecked) ButtonState.Enabled else ButtonState.Disabled

        viewState.statusFlow.value = buttonState
    }

    /**
     * Returns null rather than an empty string when nothing is ticked. For example, labels "Too
     * long" and "Not relevant" become "Too long, Not relevant".
     */
    private fun formatOptions(options: List<DislikeOption>): String? {
        if (options.isEmpty()) {
            return null
        }
        return options.joinToString(
            separator = ", ",
            transform = { it.label }
        )
    }

    private fun sendDislikeFeedback(
        description: String,
        recommendedContents: List<String>
    ) {
        val items = viewState.itemsFlow.value
        // Only the ticked options reach the event, and they are sent as otherReason.
        val options = formatOptions(items.filter(DislikeOption::selected))

        dynamicContentEventsRouter.clickRecommendationFeedback(
            description = description,
            recommendedContents = recommendedContents,
            option = "dislike",
            otherReason = options
        )
    }

    override fun dispatchViewAction(viewAction: CardAction) {
        when (viewAction) {
            is CardAction.Init -> {
                initDislike(viewAction.options)
            }
            is CardAction.OnCheckboxClick -> {
                onCheckboxClicked(
                    viewAction.idx,
                    viewAction.checked
                )
            }
            is CardAction.OnConfirmFeedback -> {
                sendDislikeFeedback(
                    viewAction.cardDescription,
                    viewAction.recommendedContents
                )
            }
        }
    }

}
