/*
 * Draws one folder item as a large card: a rounded box with a fixed width-to-height ratio, holding
 * a centred image. The box fills what its parent allows, then aspectRatio trims it so width is
 * 1.16 times height; for example, a 232 dp wide slot yields a card 200 dp tall.
 */
package app.cardstack.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.images.ImageVariant
import app.theme.AppColors
import app.theme.AppSpacing
import imagefolder.ImageFolderItem

@Composable
fun renderLargeItem(imageFolderItem: ImageFolderItem) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(
                1.16f
            ).clip(RoundedCornerShape(12.dp))
            .background(AppColors.background),
        contentAlignment = Alignment.Center
    ) {
        // The image box stays 160 dp square whatever the card's size. The image is centred, padded
        // by the small spacing and clipped to the same 12 dp corner radius as the card.
        CardImage(
            url = imageFolderItem.imgUrl,
            boxWidth = 160.dp,
            boxHeight = 160.dp,
            alignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppSpacing.small)
                .clip(RoundedCornerShape(12.dp)),
            variant = ImageVariant.FOLDER_LARGE,
        )
    }
}
