/*
 * Defines each input the authentication view model accepts: setup with an origin, guest login,
 * loading changes, address watching and reset.
 */
package app.auth.di

import app.auth.args.AuthOrigin

internal sealed class AuthenticationAction {
    data class InitAction(val authOrigin: AuthOrigin) : AuthenticationAction()

    object GuestLoginClick : AuthenticationAction()

    data class CoordinatorLoadingChanged(val isLoading: Boolean) : AuthenticationAction()

    object ObserveAddress : AuthenticationAction()

    object ResetState : AuthenticationAction()
}
