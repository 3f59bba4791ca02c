/*
 * Draws a MosaicItem as the medium card: a wide rounded box with an optional 48 dp image at center
 * end and an optional one-line subtitle at top start, dispatching the same two actions on click.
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
fun MediumCard(
    medium: MosaicItem, dispatchAction: (CardAction) -> Unit
) {
    // The 2.65 ratio makes a short, wide card: at 232 dp width the height is 232 / 2.65 ≈ 87.5 dp,
    // under the 100 dp height bound. Clipping before background and clickable keeps the fill and
    // touch area within the rounded corners, and analytics is dispatched before the item action.
    BoxWithConstraints(
        modifier = Modifier
            .padding(vertical = AppSpacing.large)
            .fillMaxWidth()
            .aspectRatio(2.65f)
            .widthIn(max = 232.dp)
            .heightIn(max = 100.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.cardBackground)
            .clickable(
                onClick = {
                    dispatchAction(medium.cardClickAnalytics)
                    dispatchAction(medium.action)
                }
            )
    ) {
        // The image sits at the end edge with small padding on all sides, leaving the start side
        // for the title; nothing is drawn without imgUrl.
        medium.imgUrl?.let {
            it.renderAsyncImage(
                alignment = Alignment.CenterEnd,
                modifier = Modifier
                    .padding(all = AppSpacing.small)
                    .align(Alignment.CenterEnd),
                width = 48.dp,
                height = 48.dp,
                contentDescription = medium.contentDescription
            )
        }
        // The extra-small end padding lets the title run close to the image; it takes the box's
        // maxWidth and ellipsizes at one line.
        medium.title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(
                        start = AppSpacing.medium,
                        top = AppSpacing.medium,
                        end = AppSpacing.extraSmall
                    )
                    .width(maxWidth)
                    .align(Alignment.TopStart),
                color = AppColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.subtitle,
            )
        }
    }
}
