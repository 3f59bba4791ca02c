/*
 * Wraps content in a MaterialTheme with light colours whose primary is the brand colour, and a
 * typography with the app's default font family. Each of the three entry points ends in the
 * top-level ProvideTheme.
 */
package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import fonts.AppFontFamilies
import palette.BrandColors

private val colors = lightColors(
    primary = BrandColors.primary
)

private val typography = Typography(
    defaultFontFamily = AppFontFamilies.default
)

@Composable
fun ProvideTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = colors,
        typography = typography,
        content = content
    )
}

@Composable
fun AppTheme(content: @Composable () -> Unit) = ProvideTheme(content)

/**
 * The member calls the top-level function by its full name; an unqualified call would resolve to
 * the member itself and recurse forever.
 */
object AppTheme {
    @Composable
    fun ProvideTheme(content: @Composable () -> Unit) = app.theme.ProvideTheme(content)
}
