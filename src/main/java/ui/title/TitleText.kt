/*
 * Composable that renders a title as centered, full-width text in the app's h3 style and pure
 * color.
 */
package ui.title

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import theme.AppTypography

@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    title: String
) {
    Text(
        text = title,
        style = AppTypography.h3(),
        color = AppColors.pure,
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
