package ui.theme

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    val BackgroundGrey100: Color = Color(0xFFF2F2F2)
    val BackgroundGrey800: Color = Color(0xFF3F3E3E)
}
