package app.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Font sizes of the design system. Each name is the one its callers read; body matches AppTypography.bodyStyle. */
object AppFontSizes {
    fun body(): TextUnit = 14.sp

    /** The size scale AppTextStyles reads, smallest to largest. */
    val extraSmall: TextUnit = 10.sp
    val small: TextUnit = 12.sp
    val medium: TextUnit = 14.sp
    val large: TextUnit = 16.sp
    val extraLarge: TextUnit = 20.sp
    val huge: TextUnit = 24.sp
}
