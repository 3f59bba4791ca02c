/*
 * Runs the web-view authentication for a ticket payment. Start and reload set LOADING, post the
 * URL and post a cookie-creation action. Failures and the page-finished action then move the state
 * to ERROR or SUCCESS. A success action saves the brand and then posts Resume. ClearCookies only
 * posts a Reset action.
 */
package app.factories2

import androidx.lifecycle.viewModelScope
import app.payment.model.TicketType
import app.payment.usecase.SavePaymentBrand
import app.payment.usecase.SessionCookiesProvider
import app.webview.WebResourceFailure
import kotlinx.coroutines.launch
import payment.presentation.TicketPaymentAuthAction
import payment.presentation.WebViewModel
import validation.BaseViewModel

class TicketPaymentAuthViewModel(
    override val viewState: WebViewModel,
    private val saveTicketPaymentAuth: SavePaymentBrand,
    private val getTicketCookies: SessionCookiesProvider
) : BaseViewModel<WebViewModel, TicketPaymentAuthAction>() {

    private fun startTicketAuthentication(url: String) {
        viewState.state.value = WebViewModel.State.LOADING
        viewState.url.postValue(url)
        // Cookies are fetched from the provider again on each start or reload.
        viewState.actions.postValue(WebViewModel.TicketAction.CreateCookies(getTicketCookies()))
    }

    private fun handleAuthResult(result: WebResourceFailure) {
        // Only a NetworkError gives ERROR. Any other failure type is recorded as SUCCESS.
        viewState.state.value = when (result) {
            is WebResourceFailure.NetworkError -> WebViewModel.State.ERROR
            else -> WebViewModel.State.SUCCESS
        }
    }

    private fun finishTicketAuthentication() {
        // An earlier error is kept; otherwise the page counts as loaded
        if (viewState.state.value != WebViewModel.State.ERROR) {
            viewState.state.value = WebViewModel.State.SUCCESS
        }
    }

    override fun dispatchViewAction(viewAction: TicketPaymentAuthAction) {
        when (viewAction) {
            is TicketPaymentAuthAction.StartAuthentication -> startTicketAuthentication(viewAction.url)
            is TicketPaymentAuthAction.ReloadAuthentication -> startTicketAuthentication(viewAction.url)
            is TicketPaymentAuthAction.AuthenticationFinished -> finishTicketAuthentication()
            is TicketPaymentAuthAction.AuthenticationFailed -> handleAuthResult(viewAction.error)
            is TicketPaymentAuthAction.AuthenticationSucceeded -> saveTicketAuthentication(viewAction.ticketType)
            is TicketPaymentAuthAction.ClearCookies -> postClearCookies()
        }
    }

    private fun postClearCookies() {
        viewState.actions.postValue(WebViewModel.TicketAction.Reset)
    }

    private fun saveTicketAuthentication(ticketType: TicketType) {
        viewModelScope.launch {
            // Resume is posted only after saveBrand returns. If it throws, Resume is never posted.
            saveTicketPaymentAuth.saveBrand(ticketType)
            viewState.actions.postValue(WebViewModel.TicketAction.Resume(ticketType))
        }
    }
}
