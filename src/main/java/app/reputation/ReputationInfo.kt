/*
 * Builds three fixed reputation indicators for delay, ticket and cancellation, and shows them
 * through ReputationSmallIndicators. Each one is a copy of defaultReputationIndicatorUiModel with
 * only its icon resource id and its resolved short title replaced.
 */
package app.reputation

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import reputation.ui.defaultReputationIndicatorUiModel
import reputation.ui.ReputationSmallIndicatorsUiModel

import resources.R

@Composable
fun ReputationInfo(modifier: Modifier) {
    // stringResource must run during composition, so the indicators are rebuilt on each
    // recomposition; indicatorIcon holds the unresolved string resource id, while shortTitle holds
    // the resolved text.
    val indicators = ReputationSmallIndicatorsUiModel(
        delay = defaultReputationIndicatorUiModel.copy(
            indicatorIcon = R.string.reputation_delay_icon,
            shortTitle = stringResource(id = R.string.reputation_delay),
        ),
        ticket = defaultReputationIndicatorUiModel.copy(
            indicatorIcon = R.string.reputation_ticket_icon,
            shortTitle = stringResource(id = R.string.reputation_ticket),
        ),
        cancellation = defaultReputationIndicatorUiModel.copy(
            indicatorIcon = R.string.reputation_cancellation_icon,
            shortTitle = stringResource(id = R.string.reputation_cancellation),
        ),
    )
    ReputationSmallIndicators(
        modifier = modifier
            .height(intrinsicSize = IntrinsicSize.Min)
            .fillMaxWidth(),
        reputationIndicators = indicators,
    )
}
