package app.reputation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import reputation.ui.ReputationIndicatorUiModel
import theme.AppSpacing
import theme.AppTypography

/**
 * One indicator of the reputation details list: its title over its description; a tap calls
 * onClick.
 */
@Composable
internal fun reputationIndicatorListItem(
    item: ReputationIndicatorUiModel,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.clickable(onClick = onClick).padding(vertical = AppSpacing.small)) {
        Text(text = item.title, style = AppTypography.LMedium)
        Text(text = item.description, style = AppTypography.supportText)
    }
}
