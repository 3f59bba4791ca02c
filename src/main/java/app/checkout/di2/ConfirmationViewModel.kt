/*
 * Turns confirmation actions into view state. Init copies the report from the screen arguments
 * into postReportData. SendPostReport submits the report in viewModelScope, then posts Success,
 * Failure or Rejected to the state event. All output goes through the shared
 * ConfirmationViewState, which the view observes, and nothing is returned to callers.
 */
package app.checkout.di2

import androidx.lifecycle.viewModelScope
import app.postreport2.PostReportError
import app.result2.Result2
import provider.ui.SubmitPostReport
import kotlinx.coroutines.launch
import validation.BaseViewModel

class ConfirmationViewModel(
    override val viewState: ConfirmationViewState,
    private val sendSocialPostReport: SubmitPostReport
) : BaseViewModel<ConfirmationViewState, ConfirmationAction>() {

    /**
     * A duplicate report maps to the Failure state and a generic error maps to Rejected.
     */
    private fun handleReportResult(error: PostReportError) {
        when (error) {
            is PostReportError.PostReportDuplicateError -> {
                showFailureState()
            }

            is PostReportError.PostReportGenericError -> {
                showRejectedState()
            }
        }
    }

    override fun dispatchViewAction(viewAction: ConfirmationAction) {
        when (viewAction) {
            is ConfirmationAction.Init -> {
                publishReportItem(viewAction)
            }
            is ConfirmationAction.SendPostReport -> sendPostReport(viewAction)
        }
    }

    private fun sendPostReport(
        action: ConfirmationAction.SendPostReport
    ) {
        // Runs in viewModelScope, so the submission is cancelled when the view model is cleared
        // and no state is posted after that.
        viewModelScope.launch {
            // Only the report's type is sent with the two ids, not the whole PostReport.
            val result: Result2<Unit, PostReportError> =
                sendSocialPostReport.submit(
                    action.merchantId,
                    action.postId,
                    action.postReport.type
                )
            if (result is Result2.Success) {
                showSuccessStateInternal()
            }
            // Success and Failure are checked separately, so a result that is neither posts no
            // state.
            if (result is Result2.Failure) {
                handleReportResult(result.value)
            }
        }
    }

    private fun showFailureState() {
        viewState.state.value = ConfirmationState.Failure
    }

    private fun showRejectedState() {
        viewState.state.value = ConfirmationState.Rejected
    }

    private fun showSuccessStateInternal() {
        viewState.state.value = ConfirmationState.Success
    }

    /**
     * Only fills postReportData and submits nothing, so Init can be dispatched without sending a
     * report.
     */
    private fun publishReportItem(action: ConfirmationAction.Init) {
        viewState.postReportData.value = action.args.postReport
    }
}
