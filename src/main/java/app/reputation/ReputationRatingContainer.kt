/*
 * Thin entry point that passes the rating model and action callback unchanged to
 * ReputationRatingContent.content.
 */
package app.reputation

import androidx.compose.runtime.Composable
import reputation.ui.ReputationInitState
import reputation.ui.ReputationRatingUiModel

object ReputationRatingContainer {
    @Composable
    fun show(
        reputationRatingUiModel: ReputationRatingUiModel,
        dispatchAction: (ReputationInitState) -> Unit,
    ) {
        // No modifier is passed, so the content uses its default bare Modifier.
        ReputationRatingContent.content(
            reputationRatingUiModel = reputationRatingUiModel,
            dispatchAction = dispatchAction,
        )
    }
}
