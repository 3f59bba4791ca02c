package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the design system: the outer padding and the smaller one inside controls. */
object DimensUi {
    val paddingPrimary: Dp = 16.dp
    val paddingSecondary: Dp = 8.dp
}
