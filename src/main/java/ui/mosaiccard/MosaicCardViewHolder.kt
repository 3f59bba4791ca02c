/*
 * Draws a mosaic card into the holder's ComposeView. bind does something only when the model's
 * state is Content and its card is a MosaicCard; in any other case it returns without touching the
 * view. bindContent replaces the Compose content with a themed Surface that shows the quarter
 * grid, and each item click is passed on to dispatchAction.
 */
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
import androidx.compose.material.Surface
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight

class MosaicCardViewHolder(private val composeView: ComposeView) : CardViewHolder(composeView) {
    private fun bindContent(content: MosaicCardData): ComposeView {
        composeView.apply {
            // The composition is disposed when the view is detached from its window or released
            // from a RecyclerView pool, so a recycled holder builds a fresh composition on its
            // next bind.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                AppTheme.ProvideTheme {
                    // heightIn followed by wrapContentHeight lets the Surface follow its content's
                    // height up to maxGridSize dp. For example, a card with three quarters is
                    // capped at 400 dp.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = Dp(content.maxGridSize.toFloat()))
                            .wrapContentHeight()
                    ) {
                        // With no quarters, the Surface is left empty and no grid is drawn.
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

        if (state != null && card != null) {
            bindContent(card.state)
        }
    }
}
