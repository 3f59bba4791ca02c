package imageloading

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/**
 * A painter that loads the image at [url] through the app's Coil image loader and redraws once
 * it has arrived; a null or failed URL draws nothing.
 */
@Composable
fun rememberUrlPainter(url: String?): Painter = rememberAsyncImagePainter(url)
