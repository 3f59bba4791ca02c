// Stand-in for androidx.compose.ui.semantics (SemanticsPropertiesKt, semantics) under the names the code imports (package q1).
package q1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription as realContentDescription

/**
 * SemanticsPropertiesKt as statics of w_2: `A` sets contentDescription, `j` marks a heading,
 * `l` sets a labelled onClick action.
 */
object w_2 {
    @JvmStatic
    fun A(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.realContentDescription = value
    }

    @JvmStatic
    fun j(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    @JvmStatic
    fun l(receiver: SemanticsPropertyReceiver, label: String?, action: (() -> Boolean)?) {
        receiver.onClick(label, action)
    }
}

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
