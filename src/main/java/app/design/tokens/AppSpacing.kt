package app.design.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the design system, in dp. Each name is the one its callers read; a name that they call also stands as a function. */
object AppSpacing {
    fun contentPadding(): Dp = 16.dp
}
