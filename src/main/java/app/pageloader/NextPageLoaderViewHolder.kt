/*
 * Binds a loader card's state to one progress view: it is shown while the card is Loading and
 * hidden on Error.
 */
package app.pageloader

import android.view.View
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding.views.LoadingBinding

class NextPageLoaderViewHolder(
    private val binding: LoadingBinding
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        // Content leaves visibility as the previous bind set it, so the view keeps whichever of
        // Loading or Error was bound last.
        when (val state = cardModel.state) {
            is CardState.Loading -> {
                showLoading(state)
            }

            is CardState.Content -> {}

            is CardState.Error -> {
                hideLoading(state)
            }
        }
    }

    private fun showLoading(state: CardState.Loading) {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading(state: CardState.Error) {
        binding.loading.visibility = View.GONE
    }
}
