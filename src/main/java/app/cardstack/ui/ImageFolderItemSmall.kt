/*
 * Draws one folder item as a small card: a rounded box with the same 1.16 width-to-height ratio
 * and corner radius as the large card, but with a smaller image. For example, a 116 dp wide slot
 * gives a card 100 dp tall.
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
fun renderSmallItem(imageFolderItem: ImageFolderItem) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(
                1.16f
            ).clip(RoundedCornerShape(12.dp))
            .background(AppColors.background),
        contentAlignment = Alignment.Center
    ) {
        // The box is 76 dp square and aligned TopCenter instead of Center, so the image sits
        // toward the top of the card rather than in its middle.
        CardImage(
            url = imageFolderItem.imgUrl,
            boxWidth = 76.dp,
            boxHeight = 76.dp,
            alignment = Alignment.TopCenter,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppSpacing.small)
                .clip(RoundedCornerShape(12.dp)),
            variant = ImageVariant.FOLDER_SMALL,
        )
    }
}
