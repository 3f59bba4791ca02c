/*
 * Holds a reusable RowScope composable lambda that shows the secondary text button label as
 * centred text, using the default text color and body style, so it can be passed as button
 * content.
 */
package app.reputation

import androidx.compose.ui.text.style.TextAlign
import designsystem.AppColors
import designsystem.AppTypography
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R
import androidx.compose.foundation.layout.RowScope

internal object SecondaryTextButtonContent {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.secondary_text_button_label),
            color = AppColors.Default.textColor(),
            textAlign = TextAlign.Center,
            style = AppTypography.Default.bodyStyle()
        )
    }
}
