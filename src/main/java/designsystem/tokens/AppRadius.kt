package designsystem.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner radii of the design system. */
object AppRadius {
    val large: Dp = 16.dp
}
