package app.reputation

import d2.TextAlign
import designsystem.AppColors
import designsystem.AppTypography
import e0.Text
import g0.Composable
import p1.stringResource
import resources.R
import v.RowScope

/**
 * Shared content lambda for the secondary text button, drawing its centered label.
 */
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
