package card.error

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.action2.TryAgainAction
import app.card.core.CardModel
import app.dialog.RetryError

/**
 * Draws an [ErrorStateCard] (the "error_state" card that a failed load leaves in the stack): the retry error, which
 * tells a connection failure apart, and its "Try again", which dispatches a [TryAgainAction] for the card's section.
 */
class ErrorStateCardViewHolder(private val composeView: ComposeView) : CardViewHolder(composeView) {

    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun bind(card: CardModel) {
        val errorCard = card.card as? ErrorStateCard ?: return
        val connection = errorCard.content.isConnectionError
        composeView.setContent {
            RetryError(
                titleRes = if (connection) R.string.resourceids_connection_error_title else null,
                descriptionRes = if (connection) R.string.resourceids_connection_error_message
                else R.string.resourceids_general_error_message,
                tryAgainAction = { dispatch(TryAgainAction(errorCard.sectionId)) }
            )
        }
    }
}

class ErrorStateCardViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder =
        ErrorStateCardViewHolder(ComposeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
}
