package app.ui.colors

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    val bodyTextColor: Color = Color(0xFF3E3E3E)
    val primaryColor: Color = Color(0xFFEA1D2C)
    val textColor: Color = Color(0xFF3E3E3E)
}
