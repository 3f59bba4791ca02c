package app.factory.reputation

import androidx.compose.runtime.Composable
import app.dialog.LoadingIndicator
import app.dialog.RetryError
import app.reputation.reputationDetails
import reputation.ui.ReputationContract
import reputation.ui.ReputationInitState

@Composable
private fun ShowState(
    state: ReputationContract.ReputationViewState,
    onEvent: (ReputationInitState) -> Unit,
    onRetry: () -> Unit
) {
    // Only Idle, Success and Empty draw anything; any other view state renders nothing.
    when (state) {
        is ReputationContract.ReputationViewState.Idle -> LoadingIndicator()
        is ReputationContract.ReputationViewState.Success -> {
            reputationDetails(
                updateState = { onEvent(it) },
                onDismiss = onRetry,
                details = state.reputationDetailsUiModel,
                merchantName = state.merchantName
            )
        }
        is ReputationContract.ReputationViewState.Empty -> {
            // The error's retry button sends Hidden through onEvent rather than calling onRetry,
            // which Success uses as its dismiss action.
            RetryError(onClick = { onEvent(ReputationInitState.Hidden) })
        }
        else -> {}
    }
}
