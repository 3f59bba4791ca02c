/*
 * Draws a MosaicItem as the small card: a compact rounded box at most 116 dp wide with an optional
 * 32 dp icon at center start and an optional centered caption along the bottom. A click dispatches
 * the analytics action, then the item action.
 */
package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.action.CardAction
import app.mosaic.MosaicItem
import app.tiles.renderAsyncImage
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography

@Composable
fun SmallCard(
    small: MosaicItem, dispatchAction: (CardAction) -> Unit
) {
    // The 1.16 ratio matches the bounds: at 116 dp width the height is 116 / 1.16 = 100 dp,
    // exactly the height bound. Padding before sizing keeps the vertical spacing outside the card;
    // clipping before background and clickable keeps both inside the 12 dp corners.
    BoxWithConstraints(
        modifier = Modifier
            .padding(vertical = AppSpacing.large)
            .fillMaxWidth()
            .aspectRatio(1.16f)
            .widthIn(max = 116.dp)
            .heightIn(max = 100.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.cardBackground)
            .clickable(
                onClick = {
                    dispatchAction(small.cardClickAnalytics)
                    dispatchAction(small.action)
                }
            )
    ) {
        // Extra-large bottom padding lifts the icon above the caption row; with no imgUrl no icon
        // is drawn.
        small.imgUrl?.let {
            it.renderAsyncImage(
                alignment = Alignment.CenterStart,
                modifier = Modifier
                    .padding(
                        start = AppSpacing.large,
                        top = AppSpacing.large,
                        end = AppSpacing.large,
                        bottom = AppSpacing.extraLarge
                    )
                    .align(Alignment.CenterStart),
                width = 32.dp,
                height = 32.dp,
                contentDescription = small.contentDescription
            )
        }
        // The caption is centered horizontally, aligned to the bottom, sized to maxWidth and cut
        // to one ellipsized line.
        small.title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(
                        start = AppSpacing.small,
                        end = AppSpacing.small,
                        bottom = AppSpacing.small
                    )
                    .width(maxWidth)
                    .align(Alignment.BottomCenter),
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.caption,
            )
        }
    }
}
