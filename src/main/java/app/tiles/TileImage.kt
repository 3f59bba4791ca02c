package app.tiles

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.display.ScreenMetrics
import app.payment2.ImageUrl
import image.loading.ImageUrlBuilder
import imageloading.rememberUrlPainter

/**
 * Draws a tile image of the given size; the URL is built for that size in pixels, then loaded
 * asynchronously. A URL that cannot be built draws nothing.
 */
@Composable
fun ImageUrl.renderAsyncImage(
    alignment: Alignment,
    modifier: Modifier,
    width: Dp,
    height: Dp,
    contentDescription: String?
) {
    val density = LocalDensity.current
    val url = ImageUrlBuilder.buildUrl(
        ScreenMetrics(
            with(density) { width.roundToPx() },
            with(density) { height.roundToPx() },
            LocalContext.current
        ),
        this
    )
    Image(
        painter = rememberUrlPainter(url),
        contentDescription = contentDescription,
        alignment = alignment,
        modifier = modifier.size(width, height)
    )
}
