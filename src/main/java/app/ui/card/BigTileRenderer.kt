/*
 * Draws a MosaicItem as the large mosaic card: a rounded, clickable box with an optional centered
 * 88 dp image and an optional one-line title at top start.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.action.CardAction
import app.mosaic.MosaicItem
import app.tiles.renderAsyncImage
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography

@Composable
fun BigCard(
    big: MosaicItem, dispatchAction: (CardAction) -> Unit
) {
    // Padding comes first so the vertical spacing stays outside the card; the box fills the width
    // at a 1.16 ratio, and its 232 by 200 dp bounds share that ratio (232 / 1.16 = 200). Clipping
    // before background and clickable keeps the fill and touch area inside the 12 dp corners. Each
    // click dispatches the analytics action before the item's action.
    BoxWithConstraints(
        modifier = Modifier
            .padding(vertical = AppSpacing.large)
            .fillMaxWidth()
            .aspectRatio(1.16f)
            .widthIn(max = 232.dp)
            .heightIn(max = 200.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.cardBackground)
            .clickable(
                onClick = {
                    dispatchAction(big.cardClickAnalytics)
                    dispatchAction(big.action)
                }
            )
    ) {
        // With no imgUrl nothing is drawn; the huge top padding moves the image down, away from
        // the title row.
        big.imgUrl?.let {
            it.renderAsyncImage(
                alignment = Alignment.Center,
                modifier = Modifier
                    .padding(top = AppSpacing.huge, end = AppSpacing.small, bottom = AppSpacing.small)
                    .align(Alignment.Center),
                width = 88.dp,
                height = 88.dp,
                contentDescription = big.contentDescription
            )
        }
        // The title is sized to the box's maxWidth and cut to one ellipsized line.
        big.title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(
                        start = AppSpacing.medium,
                        top = AppSpacing.medium,
                        end = AppSpacing.medium
                    )
                    .width(maxWidth)
                    .align(Alignment.TopStart),
                color = AppColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.title,
            )
        }
    }
}
