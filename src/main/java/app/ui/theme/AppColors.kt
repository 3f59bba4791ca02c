package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    fun linkColor(): Color = Color(0xFF1565C0)
    fun subtitleColor(): Color = Color(0xFF717171)
    fun titleColor(): Color = Color(0xFF3E3E3E)
}
