/*
 * Shows a centered error panel with an image, title, description and a tappable retry label,
 * stacked vertically with design-system spacing between them. Every content slot takes an optional
 * resource id and falls back to a default resource when it is null, so callers only have to supply
 * the retry callback.
 */
package app.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.R
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import ui.spacer.VerticalSpacer

@Composable
fun RetryError(
    @DrawableRes imageRes: Int? = null,
    @StringRes titleRes: Int? = null,
    @StringRes descriptionRes: Int? = null,
    @StringRes buttonRes: Int? = null,
    tryAgainAction: () -> Unit
) {
    // The column only fills the width, so its height follows the content, and the horizontal
    // padding keeps text off the edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.medium()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(spacing = AppSpacing.large().value)
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = imageRes ?: R.drawable.image_default),
            contentDescription = null
        )
        VerticalSpacer(spacing = AppSpacing.medium().value)
        BasicText(
            text = stringResource(id = titleRes ?: R.string.title_default),
            style = AppTypography.title()
        )
        VerticalSpacer(spacing = AppSpacing.small().value)
        // Unlike the title, the description is centered, drawn in the secondary text color and
        // given a fixed 20 sp line height so wrapped lines stay evenly spaced.
        BasicText(
            stringResource(descriptionRes ?: R.string.description_default),
            style = AppTypography.body().copy(
                color = AppColors.textSecondary(),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )
        VerticalSpacer(spacing = AppSpacing.medium().value)
        // The label falls back to the default string. Only the text itself is clickable, not the
        // full row width.
        BasicText(
            stringResource(buttonRes ?: R.string.button_default),
            modifier = Modifier.clickable(onClick = { tryAgainAction.invoke() }),
            style = AppTypography.action().copy(color = AppColors.primary())
        )
    }
}
