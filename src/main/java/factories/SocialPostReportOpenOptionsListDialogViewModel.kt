/*
 * Drives the dialog that lists report options for a social post. An Init action loads the report
 * types for the merchant and post in viewModelScope and publishes them to reportTypes, or emits
 * Close when loading fails. A SelectedItem action emits NavigateToConfirmation built from the
 * item's fields. Results reach the view only through the LiveData held by the view state.
 */
package factories

import androidx.lifecycle.viewModelScope
import app.result2.Result2
import factories.PostReportNavigation.Close
import factories.PostReportNavigation.NavigateToConfirmation
import factories.SocialPostReportViewAction.Init
import factories.SocialPostReportViewAction.SelectedItem
import kotlinx.coroutines.launch
import provider.ui.GetSocialPostReportType
import validation.BaseViewModel

class SocialPostReportOpenOptionsListDialogViewModel(
    override val viewState: SocialPostReportOpenOptionsViewState,
    private val getSocialPostReportType: GetSocialPostReportType
) : BaseViewModel<SocialPostReportOpenOptionsViewState,
        SocialPostReportViewAction>(
) {
    /**
     * Each action subclass is routed to exactly one handler.
     */
    override fun dispatchViewAction(viewAction: SocialPostReportViewAction) {
        when (viewAction) {
            is Init -> onInit(viewAction)
            is SelectedItem -> navigateToConfirmation(viewAction)
        }
    }

    private fun navigateToConfirmation(viewAction: SelectedItem) {
        // The selected item's fields are forwarded unchanged, and the callback is passed along
        // without being invoked here.
        viewState.navigationEvent.value = NavigateToConfirmation(
            viewAction.postReport,
            viewAction.postId,
            viewAction.merchantId,
            viewAction.blockPostReportedAction
        )
    }

    private fun close() {
        viewState.navigationEvent.value = Close
    }

    // Loads the report types; the dialog is closed when loading fails.
    private fun onInit(viewAction: Init) {
        // The load runs in viewModelScope, so it is cancelled with the view model, and a repeated
        // Init starts another load whose result replaces reportTypes.
        viewModelScope.launch {
            when (
                val result =
                    getSocialPostReportType(viewAction.args.merchantId, viewAction.args.postId)) {
                is Result2.Success -> {
                    viewState.reportTypes.value = result.value
                }
                is Result2.Failure -> {
                    close()
                }
            }
        }
    }
}
