// Stand-in for androidx.compose.foundation.ImageKt under the minified name the code calls (foundation.indication.w_2).
package foundation.indication

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import g0.callComposable

/** ImageKt: `a(...)` is `Image(painter, ...)` with the compiled form's composer, changed and `$default` mask (bit n puts argument n back to its default). */
object w_2 {
    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        default: Int
    ) {
        callComposable(composer) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0 || modifier == null) Modifier else modifier,
                alignment = if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (default and 32 != 0) DefaultAlpha else alpha,
                colorFilter = if (default and 64 != 0) null else colorFilter
            )
        }
    }
}
