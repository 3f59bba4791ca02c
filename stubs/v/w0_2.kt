// Stand-in for androidx.compose.foundation.layout.SizeKt under the minified name the code calls.
package v

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The size modifiers of SizeKt that the code calls as statics of w0_2. Where callers pass the
 * compiled form's trailing `mask` and `marker` (the `$default` convention), a set mask bit puts
 * that argument back to its default, as the compiled function does.
 */
object w0_2 {
    /** `Modifier.wrapContentHeight(align, unbounded)`; mask bits: 1 align, 2 unbounded. */
    @JvmStatic
    fun A(
        modifier: Modifier,
        align: Alignment.Vertical? = null,
        unbounded: Boolean = false,
        mask: Int = 0,
        @Suppress("UNUSED_PARAMETER") marker: Any? = null
    ): Modifier = modifier.wrapContentHeight(
        if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align,
        if (mask and 2 != 0) false else unbounded
    )

    /** `Modifier.wrapContentSize(align, unbounded)`; mask bits: 1 align, 2 unbounded. */
    @JvmStatic
    fun C(
        modifier: Modifier,
        align: Alignment? = null,
        unbounded: Boolean = false,
        mask: Int = 0,
        @Suppress("UNUSED_PARAMETER") marker: Any? = null
    ): Modifier = modifier.wrapContentSize(
        if (mask and 1 != 0 || align == null) Alignment.Center else align,
        if (mask and 2 != 0) false else unbounded
    )

    /** `Modifier.fillMaxWidth(fraction)`; mask bit 1 puts fraction back to 1f. */
    @JvmStatic
    fun n(
        modifier: Modifier,
        fraction: Float = 1f,
        mask: Int = 0,
        @Suppress("UNUSED_PARAMETER") marker: Any? = null
    ): Modifier = modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    /** `Modifier.height(height)`. */
    @JvmStatic
    fun o(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** `Modifier.size(size)`. */
    @JvmStatic
    fun s(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /** `Modifier.width(width)`. */
    @JvmStatic
    fun w(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
}
