// Stand-in for androidx.compose.ui.semantics (SemanticsModifierKt's semantics) under the minified name the code calls (q1.p).
package q1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * SemanticsModifierKt: `c` is `Modifier.semantics(mergeDescendants, properties)`, with the
 * compiled form's mask (bit 1 puts mergeDescendants back to false) and marker.
 */
object p {
    @JvmStatic
    fun c(
        modifier: Modifier,
        mergeDescendants: Boolean = false,
        properties: SemanticsPropertyReceiver.() -> Unit,
        mask: Int = 0,
        @Suppress("UNUSED_PARAMETER") marker: Any? = null
    ): Modifier = modifier.semantics(if (mask and 1 != 0) false else mergeDescendants, properties)
}
