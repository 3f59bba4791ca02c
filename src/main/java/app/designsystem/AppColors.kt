package app.designsystem

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    val accent: Color = Color(0xFFEA1D2C)
    val content: Color = Color(0xFF3E3E3E)
    val outline: Color = Color(0xFFDCDCDC)
}
