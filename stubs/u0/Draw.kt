// Stand-in for androidx.compose.ui.draw's clip modifiers under the names the code imports (u0.d_2).
package u0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip as realClip

/** ClipKt: `a` is `Modifier.clip(shape)`, `b` is `Modifier.clipToBounds()`. */
object d_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.realClip(shape)

    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier.clipToBounds()
}
