package app.reputation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import resources.R
import theme.AppTypography

/**
 * The notice under the reputation bar of the details panel, shown for a store that is not
 * eligible for the reputation program.
 */
@Composable
internal fun reputationNotice(modifier: Modifier) {
    Text(
        text = stringResource(R.string.reputation_not_eligible_notice),
        modifier = modifier,
        style = AppTypography.supportText,
    )
}
