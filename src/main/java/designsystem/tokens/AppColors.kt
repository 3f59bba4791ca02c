package designsystem.tokens

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    val TextPrimary: Color = Color(0xFF3E3E3E)
}
