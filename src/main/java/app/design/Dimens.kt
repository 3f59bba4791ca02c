package app.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the design system read as values (corner radius and spacing steps), in dp. */
object Dimens {
    val cornerRadius: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val sectionSpacing: Dp = 24.dp
    val itemSpacing: Dp = 8.dp
}
