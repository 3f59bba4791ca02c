package payment.presentation

import app.payment.model.TicketType
import app.webview.WebResourceFailure

/**
 * What the ticket authentication screen reports to its view model: the page to open or reopen,
 * how the page load ended and the ticket brand that was authenticated.
 */
sealed class TicketPaymentAuthAction {
    data class StartAuthentication(val url: String) : TicketPaymentAuthAction()
    data class ReloadAuthentication(val url: String) : TicketPaymentAuthAction()
    object AuthenticationFinished : TicketPaymentAuthAction()
    data class AuthenticationFailed(val error: WebResourceFailure) : TicketPaymentAuthAction()
    data class AuthenticationSucceeded(val ticketType: TicketType) : TicketPaymentAuthAction()
    object ClearCookies : TicketPaymentAuthAction()
}
