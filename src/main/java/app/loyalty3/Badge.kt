/*
 * Draws a remote badge image at a fixed dp size clipped to a given shape, and draws nothing when
 * the URL is null. The dp size is converted to pixels with the current density and used as both
 * width and height to build a sized URL. A remembered URL painter then loads that URL.
 */
package app.loyalty3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import imageloading.rememberUrlPainter
import app.display.ScreenMetrics
import image.loading.ImageUrlBuilder

@Composable
public fun LabeledBadge(
    imageUrl: String?,
    contentSize: Dp,
    shape: Shape,
    contentDescription: String?
) {
    imageUrl?.let {

        // At density 2.625, a contentSize of 24.dp becomes 63 px for both sides.
        val badgeSize = LocalDensity.current.run { contentSize.roundToPx() }

        // The image is requested in the exact pixel size it is drawn with
        val badgeUrl = ImageUrlBuilder.applyResolution(
            imageUrl,
            ScreenMetrics(badgeSize, badgeSize, LocalContext.current)
        )

        Image(
            painter = rememberUrlPainter(badgeUrl),
            contentDescription = contentDescription,
            modifier = Modifier
                .wrapContentSize()
                .size(contentSize)
                .clip(shape)
        )
    }
}
