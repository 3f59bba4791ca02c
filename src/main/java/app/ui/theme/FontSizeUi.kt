package app.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Font sizes of the design system, largest first. */
object FontSizeUi {
    val title: TextUnit = 20.sp
    val subtitle: TextUnit = 16.sp
    val body: TextUnit = 14.sp
    val caption: TextUnit = 12.sp
}
