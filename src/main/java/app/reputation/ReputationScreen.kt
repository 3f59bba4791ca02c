/*
 * Lays out the expanded reputation panel as one column: the rating content, the reputation bar,
 * the small indicators, a placeholder text and a close button. Tapping the indicators row or the
 * close button collapses the panel by dispatching ReputationInitState.Uninitialized through
 * dispatchAction. The rating content receives that same dispatchAction callback. Nested
 * mergeDescendants semantics group the panel's parts for accessibility services.
 */
package app.reputation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import designsystem.AppSpacing
import resources.R
import reputation.ui.ReputationInitState
import reputation.ui.ReputationProfileUiModel
import reputation.ui.ReputationRatingUiModel

@Composable
internal fun ReputationScreen(
    dispatchAction: (ReputationInitState) -> Unit,
    reputationProfileUiModel: ReputationProfileUiModel,
    reputationRatingUiModel: ReputationRatingUiModel
) {
    // The collapse lambda is remembered with dispatchAction as its key. It keeps one instance
    // across recompositions and is rebuilt only when the caller supplies a different dispatcher.
    BoxWithConstraints(modifier = Modifier
        .semantics(mergeDescendants = true) {}) {
        // Shared by the indicators and the close button
        val collapse: () -> Unit = remember(dispatchAction) { { dispatchAction(ReputationInitState.Uninitialized) } }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { },
            horizontalAlignment = Alignment.Start
        ) {
            ReputationRatingContent.content(
                reputationRatingUiModel,
                Modifier.semantics(mergeDescendants = true) { },
                dispatchAction
            )
            // fillMaxWidth followed by wrapContentWidth lets the bar measure at its own width,
            // centred inside the full column width by wrapContentWidth's default alignment. The
            // horizontal padding sits inside that wrapped area.
            ReputationBar(
                reputationProfileUiModel.reputationBarUiModel,
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth()
                    .align(Alignment.Start)
                    .padding(start = AppSpacing.Large, end = AppSpacing.Large)
            )
            // Padding comes before clickable, so the tap target and its ripple cover only the area
            // inside the padding, not the margins.
            ReputationSmallIndicators(
                reputationProfileUiModel.reputationSmallIndicatorsUiModel,
                Modifier
                    .padding(start = AppSpacing.Large, top = AppSpacing.Small, end = AppSpacing.Large)
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth()
                    .clickable(onClick = collapse)
            )

            PlaceholderText(
                Modifier
                    .fillMaxWidth()
                    .padding(start = AppSpacing.Large, top = AppSpacing.Large, end = AppSpacing.Large)
            )

            // height(46.dp) is applied before padding, so the Medium top padding comes out of the
            // 46dp instead of being added to it, leaving less height for the button itself.
            TextButton(
                onClick = collapse,
                modifier = Modifier
                    .height(46.dp)
                    .fillMaxWidth()
                    .padding(start = AppSpacing.Large, top = AppSpacing.Medium, end = AppSpacing.Large)
            ) {
                Text(text = stringResource(R.string.restaurant_reputations_close_button))
            }
        }
    }
}
