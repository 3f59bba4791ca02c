/*
 * Draws the reputation screen for the current view state. Idle shows a loading indicator. Success
 * shows the reputation details with the merchant name as subtitle. Empty shows a retry error. Any
 * other state draws nothing.
 */
package app.factory.reputation

import androidx.compose.runtime.Composable
import app.dialog.LoadingIndicator
import app.dialog.RetryError
import app.reputation.reputationDetails
import reputation.ui.ReputationDetailsState as ReputationContract
import reputation.ui.ReputationInitState2 as ReputationInitState

@Composable
fun ReputationStateScreen(
    state: ReputationContract.ReputationViewState,
    onEvent: (ReputationInitState) -> Unit,
    onRetry: () -> Unit
) {
    when (state) {
        is ReputationContract.ReputationViewState.Idle -> LoadingIndicator()
        is ReputationContract.ReputationViewState.Success -> {
            reputationDetails(
                dispatchAction = { onEvent(it) },
                onBackPress = onRetry,
                reputationDetailsUiModel = state.reputationDetailsUiModel,
                subtitle = state.merchantName
            )
        }
        is ReputationContract.ReputationViewState.Empty -> {
            // The retry button reports ReputationInitState.Hidden through onEvent; onRetry is
            // wired only to the details back press.
            RetryError(tryAgainAction = { onEvent(ReputationInitState.Hidden) })
        }
        else -> {}
    }
}
