/*
 * Builds the reputation details screen: a title row with back navigation, the reputation bar, an
 * optional notice and a lazily built list of indicators. Row actions and back presses are not
 * handled here. They go to the dispatchAction and onBackPress callbacks supplied by the caller.
 * reputationDetails composes reputationIndicatorList and hands it the same dispatchAction.
 */
package app.reputation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import java.util.Locale

import components.sectionTitleRow
import reputation.ui.ReputationDetailsUiModel
import reputation.ui.ReputationIndicatorUiModel
import reputation.ui.ReputationInitState2
import sharedresources.Strings
import theme.AppSpacing

@Composable
internal fun reputationIndicatorList(
    reputationIndicatorItemUiModels: List<ReputationIndicatorUiModel>,
    modifier: Modifier,
    dispatchAction: (ReputationInitState2) -> Unit,
) {
    // The modifier is handed to every row rather than applied to the LazyColumn, so its padding
    // and semantics repeat for each item. The bottom content padding keeps the last row clear of
    // the list's end.
    LazyColumn(contentPadding = PaddingValues(bottom = AppSpacing.xlarge)) {
        items(reputationIndicatorItemUiModels) { item ->
            reputationIndicatorListItem(
                item,
                // Every action coming from an item is reported as an indicator click.
                { dispatchAction(ReputationInitState2.Unavailable) },
                modifier,
            )
        }
    }
}

@Composable
internal fun reputationDetails(
    dispatchAction: (ReputationInitState2) -> Unit,
    onBackPress: () -> Unit,
    reputationDetailsUiModel: ReputationDetailsUiModel,
    subtitle: String?,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column {
            Row(modifier = Modifier.padding(end = 40.dp)) {
                // Locale.ROOT makes the uppercase title independent of the device locale, so
                // locale casing rules such as the Turkish dotted and dotless i do not change the
                // result.
                sectionTitleRow(
                    stringResource(Strings.reputation_details_title).uppercase(Locale.ROOT),
                    subtitle,
                    onBackClick = { onBackPress() },
                )
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.xlarge)
                    .semantics(mergeDescendants = true) {}
            ) {
                ReputationBar(
                    reputationDetailsUiModel.reputationBarUiModel,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = AppSpacing.xxlarge, bottom = AppSpacing.medium),
                )
                // The notice is composed only when the bar model reports hasNotice; otherwise the
                // indicator list follows the bar directly.
                if (reputationDetailsUiModel.reputationBarUiModel.hasNotice) {
                    reputationNotice(
                        Modifier
                            .wrapContentHeight()
                            .padding(top = AppSpacing.xxlarge, bottom = AppSpacing.medium)
                    )
                }
                // reputationIndicatorList passes this modifier to each row, so every indicator
                // row, not just the first, gets xxlarge top padding and its own merged semantics
                // node.
                reputationIndicatorList(
                    reputationDetailsUiModel.indicatorsUiModel,
                    Modifier
                        .wrapContentHeight()
                        .padding(top = AppSpacing.xxlarge)
                        .semantics(mergeDescendants = true) {},
                    dispatchAction,
                )
            }
        }
    }
}
