// Stand-in for androidx.compose.foundation.ClickableKt under the minified name the code calls (s.l_2).
package s

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** ClickableKt: `e(...)` is `Modifier.clickable(enabled, onClickLabel, role, onClick)` with the `$default` mask (1 enabled, 2 label, 4 role). */
object l_2 {
    @JvmStatic
    fun e(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ): Modifier = modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role,
        onClick = onClick
    )
}
