/*
 * Draws the rating item with fixed spacing and merged accessibility semantics. Any click on it
 * becomes a Completed action sent back through dispatchAction.
 */
package app.reputation

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import designsystem.AppSpacing
import reputation.ui.ReputationInitState
import reputation.ui.ReputationRatingUiModel

object ReputationRatingContent {
    @Composable
    fun content(
        reputationRatingUiModel: ReputationRatingUiModel,
        modifier: Modifier = Modifier,
        dispatchAction: (ReputationInitState) -> Unit,
    ) {
        // height(IntrinsicSize.Min) sizes the item to its children's minimum intrinsic height. The
        // empty merging semantics block makes screen readers treat the item as one node. Padding
        // comes after semantics, so the merged node's bounds include the padded area. A click
        // always maps to Completed; no other state is dispatched from here.
        ReputationItem(
            uiModel = reputationRatingUiModel,
            modifier = modifier
                .height(IntrinsicSize.Min)
                .semantics(mergeDescendants = true) {}
                .padding(
                    start = AppSpacing.medium,
                    top = AppSpacing.large,
                    end = AppSpacing.medium,
                    bottom = AppSpacing.extraLarge
                ),
            onClick = { dispatchAction(ReputationInitState.Completed) }
        )
    }
}
