package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing tokens of the design system, in dp, under the names their callers read. */
object SpacingTokens {
    /** The smallest inset step. */
    val Inset100: Dp = 4.dp

    /** Side padding of the number inside a description item's badge. */
    val IndexPadding: Dp = 6.dp
}
