/*
 * Closed set of login states: start or continue auth at a URL, cancelled, failed with a
 * WebResourceFailure, ticket brand selected, or idle.
 */
package payment.presentation

import app.payment.model.TicketType
import app.webview.WebResourceFailure

sealed class LoginState {
    class StartAuth(val authUrl: String): LoginState()
    class ContinueAuth(val authUrl: String) : LoginState()
    object Cancelled : LoginState()
    class Failure(val error: WebResourceFailure): LoginState()

    class TicketBrandSelected(val ticketBrand: TicketType): LoginState()
    object Idle : LoginState()
}
