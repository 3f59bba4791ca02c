package app.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the design system read as functions. */
object Spacing {
    fun buttonPadding(): Dp = 12.dp
}
