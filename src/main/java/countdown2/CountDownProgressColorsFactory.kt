/*
 * Builds CountDownProgressColors, taking each color from the theme unless the caller passes its
 * own.
 */
package countdown2

import androidx.compose.ui.graphics.Color
import designsystem.ThemeColors

internal object CountDownProgressColorsFactory {

    /**
     * Kotlin evaluates default arguments at each call, so ThemeColors is read whenever an argument
     * is omitted.
     */
    fun createColors(
        backgroundColor: Color = ThemeColors.backgroundColor(),
        progressDefaultColor: Color = ThemeColors.progressDefaultColor(),
        progressCloseTimeColor: Color = ThemeColors.progressCloseTimeColor()
    ) = CountDownProgressColors(
        backgroundColor = backgroundColor,
        progressDefaultColor = progressDefaultColor,
        progressCloseTimeColor = progressCloseTimeColor
    )
}
