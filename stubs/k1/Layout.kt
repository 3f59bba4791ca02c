// Stand-in for androidx.compose.ui.layout's onSizeChanged under the minified name the code imports (package k1).
package k1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/** OnRemeasuredModifierKt: `a` is `Modifier.onSizeChanged`. */
object p0_2 {
    @JvmStatic
    fun a(modifier: Modifier, onSizeChanged: (IntSize) -> Unit): Modifier =
        modifier.onSizeChanged(onSizeChanged)
}
