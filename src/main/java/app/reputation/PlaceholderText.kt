package app.reputation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import designsystem.AppColors
import designsystem.AppTypography
import resources.R

/**
 * The line under the reputation indicators that says what the reputation is about.
 */
@Composable
internal fun PlaceholderText(modifier: Modifier) {
    Text(
        text = stringResource(id = R.string.reputation_description),
        modifier = modifier,
        color = AppColors.text,
        textAlign = TextAlign.Start,
        style = AppTypography.body
    )
}
