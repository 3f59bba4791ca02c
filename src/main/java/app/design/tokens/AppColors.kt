package app.design.tokens

import androidx.compose.ui.graphics.Color

/** Colours of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppColors {
    fun lineColor(): Color = Color(0xFFDCDCDC)
}
