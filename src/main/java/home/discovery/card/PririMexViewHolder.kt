/*
 * Binds a loading-style discovery card that shows either a loading animation or a tappable
 * message. Each bind first forgets any stored action. For loading content it then picks which of
 * the two views is visible and wires up the action. In animation mode the action is kept and
 * dispatched from onAttach each time the holder is attached. In message mode the action is sent
 * only when the message is clicked.
 */
package home.discovery.card

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.action.CardAction
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.LoadingBinding
import loading.card.LoadingCard
import loading.card.LoadingCardData
import loading.card.LoadingType
import app.ui.exhaustive

class PririMexViewHolder(
    private val binding: LoadingBinding
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Reset first so that a reused holder does not dispatch the action of a card it showed
        // before.
        boundCard = null
        when {
            // Any other state or card type leaves the views as they were; only the remembered action is cleared.
            state is CardState.Content && card is LoadingCard -> {
                // Content of any other type also falls through and changes nothing.
                when (val content = state.content) {
                    is LoadingCardData -> {
                        binding.applyLoadingVisibility(content.state)
                        binding.bindLoadState(content)
                    }
                }
            }
        }
    }

    // Action of a card showing the loading animation, dispatched again on attach.
    private var boundCard: CardAction? = null

    override fun onAttach(owner: LifecycleOwner?) {
        super.onAttach(owner)
        // Each attach dispatches the same stored action again. In message mode the stored action
        // is null, so nothing is sent.
        boundCard?.let { dispatchAction(it) }
    }

    private fun LoadingBinding.applyLoadingVisibility(loadingType: LoadingType) {
        when (loadingType) {
            LoadingType.LOADING_ANIMATION -> {
                loadingView.visibility = View.VISIBLE
                messageText.visibility = View.GONE
            }
            LoadingType.SEE_MORE_BUTTON -> {
                loadingView.visibility = View.GONE
                messageText.visibility = View.VISIBLE
            }
        }.exhaustive
    }

    private fun LoadingBinding.bindLoadState(data: LoadingCardData) {
        val action = data.action
        when (data.state) {
            // The action may be null, in which case onAttach sends nothing.
            LoadingType.LOADING_ANIMATION -> boundCard = data.action
            LoadingType.SEE_MORE_BUTTON -> {
                boundCard = null
                if (action != null) {
                    // The action is captured as a non-null local, so the lambda needs no null
                    // check. A later bind replaces this listener.
                    messageText.setOnClickListener { v -> onSeeMoreClicked(action, v) }
                } else {
                    // Clearing the listener stops a reused view from sending the previous card's
                    // action.
                    messageText.setOnClickListener(null)
                }
            }
        }.exhaustive
    }

    /**
     * The clicked view is not used; only the action is dispatched.
     */
    private fun onSeeMoreClicked(action: CardAction, v: View) {
        dispatchAction(action)
    }
}
