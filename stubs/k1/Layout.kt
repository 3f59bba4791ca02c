// Stand-in for androidx.compose.ui.layout's MeasurePolicy and onSizeChanged under the minified names the code imports (package k1).
package k1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/** androidx.compose.ui.layout.MeasurePolicy (minified name). */
typealias f0_2 = androidx.compose.ui.layout.MeasurePolicy

/** OnRemeasuredModifierKt: `a` is `Modifier.onSizeChanged`. */
object p0_2 {
    @JvmStatic
    fun a(modifier: Modifier, onSizeChanged: (IntSize) -> Unit): Modifier =
        modifier.onSizeChanged(onSizeChanged)
}
