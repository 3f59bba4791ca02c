package colors

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    val activeLabel: Color = Color(0xFF3E3E3E)
    val buttonText: Color = Color(0xFFFFFFFF)
    val cardBackground: Color = Color(0xFFFFFFFF)
    val inactiveLabel: Color = Color(0xFFA6A6A6)
    val primary: Color = Color(0xFFEA1D2C)
    val textSecondary: Color = Color(0xFF717171)
}
