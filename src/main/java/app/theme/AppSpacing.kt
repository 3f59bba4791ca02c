package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the design system, in dp. Each name is the one its callers read; a name that they call also stands as a function. */
object AppSpacing {
    fun captionTopPadding(): Dp = 4.dp
    fun cardPadding(): Dp = 16.dp
    fun itemPadding(): Dp = 16.dp
    val small: Dp = 8.dp

    /** The spacing scale, smallest to largest. */
    val xxxs: Dp = 2.dp
    val xxs: Dp = 4.dp
    val xs: Dp = 8.dp
    val sm: Dp = 12.dp
    val md: Dp = 16.dp
    val lg: Dp = 24.dp
    val xl: Dp = 32.dp
}
