package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the design system, in dp. Each name is the one its callers read; a name that they call also stands as a function. */
object AppSpacing {
    fun contentPadding(): Dp = 16.dp
    val large: Dp = 24.dp
    val medium: Dp = 16.dp
    val small: Dp = 8.dp
    fun spacing8(): Dp = 32.dp
    val xlarge: Dp = 32.dp
    val xsmall: Dp = 4.dp
    val xxlarge: Dp = 40.dp

    /** Survey answers: the gap under a rating image and the padding of an option row. */
    val iconBottomPadding: Dp = 8.dp
    val itemPadding: Dp = 16.dp
}
