/*
 * A ripple theme whose colour is derived from the given colour using light-theme rules. Its alpha
 * is always taken as for black content on a light theme, whatever colour is passed.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is error-deprecated in the Compose Material version the build uses
package app.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ThemeColor(
    private val color: Color
) : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        return RippleTheme.defaultRippleColor(color, true)
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleTheme.defaultRippleAlpha(Color.Black, true)
    }
}
