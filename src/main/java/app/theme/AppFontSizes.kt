package app.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Font sizes of the design system. Each name is the one its callers read; body matches AppTypography.bodyStyle. */
object AppFontSizes {
    fun body(): TextUnit = 14.sp
}
