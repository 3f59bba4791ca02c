// Stand-in for androidx.compose.foundation.layout.PaddingKt under the minified name the code calls.
package v

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The padding functions of PaddingKt that the code calls as statics of l0_2. `m` takes the
 * compiled form's trailing mask and marker: a set bit (1 start, 2 top, 4 end, 8 bottom) puts that
 * side back to 0.dp.
 */
object l0_2 {
    /** `Modifier.padding(horizontal, vertical)`. */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
        modifier.padding(horizontal = horizontal, vertical = vertical)

    /** `Modifier.padding(start, top, end, bottom)` with the `$default` mask. */
    @JvmStatic
    fun m(
        modifier: Modifier,
        start: Float = 0f,
        top: Float = 0f,
        end: Float = 0f,
        bottom: Float = 0f,
        mask: Int = 0,
        @Suppress("UNUSED_PARAMETER") marker: Any? = null
    ): Modifier = modifier.padding(
        start = Dp(if (mask and 1 != 0) 0f else start),
        top = Dp(if (mask and 2 != 0) 0f else top),
        end = Dp(if (mask and 4 != 0) 0f else end),
        bottom = Dp(if (mask and 8 != 0) 0f else bottom)
    )
}
