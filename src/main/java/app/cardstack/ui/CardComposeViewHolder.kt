/*
 * Binds a card model into a Compose-backed list holder. bind checks the model's state and card
 * types, and only when both match does bindContent install a themed, height-capped Card. That Card
 * renders the folder through CardListComposables.CardScreen and sends clicks to the holder's
 * dispatchAction.
 */
package app.cardstack.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.theme.ProvideTheme
import imagefolder.ImageFolderGridCard
import imagefolder.ImageFolderGridCardData

class CardComposeViewHolder(
    composeView: ComposeView
) : CardViewHolder(composeView) {

    private val composeView = composeView

    private fun bindContent(content: ImageFolderGridCardData): ComposeView {
        // This strategy is set on each bind, so the composition is disposed when the view leaves
        // the window or is released from the recycler pool.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        composeView.setContent {
            ProvideTheme {
                // The Card wraps its content but never grows past 300 dp tall, which also bounds
                // the grid that CardScreen may draw inside it.
                Card(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .heightIn(max = 300.dp),
                ) {
                    CardListComposables.CardScreen(
                        imageFolder = content.folder,
                        dispatchAction = ::dispatchAction,
                    )
                }
            }
        }
        return composeView
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state as? CardState.Content2
        val card = cardModel.card as? ImageFolderGridCard
        // Both casts must succeed. For any other state or card type nothing is recomposed, so the
        // view keeps the content from its previous bind, if it had one.
        if (state != null && card != null) {
            bindContent(card.state)
        }
    }

}
