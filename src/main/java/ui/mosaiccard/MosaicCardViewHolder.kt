package ui.mosaiccard

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.mosaic.MosaicCard
import app.mosaic.MosaicCardData
import app.theme.AppTheme
import app.tiles.renderQuarterGrid
import e0.o1_2
import g2.h_2
import androidx.compose.ui.Modifier
import v.w0_2

class MosaicCardViewHolder(private val composeView: ComposeView) : CardViewHolder(composeView) {
    private fun bindContent(content: MosaicCardData): ComposeView {
        composeView.apply {
            // Sets how the composition is disposed relative to the view.
            setViewCompositionStrategy(ViewCompositionStrategy.c_2)
            setContent {
                AppTheme.ProvideTheme {
                    o1_2(
                        modifier = w0_2.A(
                            w0_2.q(
                                w0_2.n(Modifier),
                                maxHeight = h_2.k(content.maxGridSize.toFloat())
                            )
                        )
                    ) {
                        // With no quarters, the container is drawn empty.
                        if (content.quarters.isNotEmpty()) {
                            renderQuarterGrid(content.quarters) {
                                dispatchAction(it)
                            }
                        }
                    }
                }
            }
        }
        return composeView
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state as? CardState.Content
        val card = cardModel.card as? MosaicCard

        // A model that is not in the Content state, or not a MosaicCard, leaves the view bound as
        // before.
        if (state != null && card != null) {
            bindContent(card.state)
        }
    }
}
