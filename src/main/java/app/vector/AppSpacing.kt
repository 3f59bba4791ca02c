package app.vector

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the design system, in dp. Each name is the one its callers read; a name that they call also stands as a function. */
object AppSpacing {
    val contentPadding: Dp = 16.dp
    val extraExtraLarge: Dp = 40.dp
    val extraLarge: Dp = 32.dp
    val extraSmall: Dp = 4.dp
    val itemSpacing: Dp = 8.dp
    val large: Dp = 24.dp
    val labelBottomPadding: Dp = 8.dp
    @get:JvmName("getMediumUpper")
    val Medium: Dp = 16.dp
    val medium: Dp = 16.dp
    val progressBarHeight: Dp = 2.dp
    @get:JvmName("getSmallUpper")
    val Small: Dp = 8.dp
    val small: Dp = 8.dp
}
