/*
 * Receives token refresh results and reports their outcome, with the refresh mode derived from the
 * origin. It then passes the access token and a success flag to the session repository.
 */
package app.session.events

import app.refreshmode.RefreshMode
import address3.SessionRepository2 as SessionRepository
import auth.result.AuthResult
import auth.token.TokenRefreshListener
import auth.token.TokenRefreshOrigin
import login.AuthEventListener

class SessionTokenListener(private val meEventsUseCases: AuthEventListener,
                           private val sessionRepository: SessionRepository) : TokenRefreshListener {

    override fun onTokenResult(jwtAccessToken: String, origin: TokenRefreshOrigin, fallback: Boolean, result: AuthResult,
                               code: String, httpCode: Int?, message: String) {

        // This when covers both origins; a new TokenRefreshOrigin value needs its own branch here.
        val refreshMode = when (origin) {
            TokenRefreshOrigin.REFRESH -> RefreshMode.REFRESH
            TokenRefreshOrigin.MIGRATION -> RefreshMode.MIGRATION
        }

        // Reported before the repository call, with the status, code, HTTP code (which may be
        // null) and message passed unchanged.
        meEventsUseCases.reportOutcome(refreshMode, fallback, result.status, code, httpCode, message)

        // The second argument says whether the result counts as successful.
        sessionRepository.handleJwtData(jwtAccessToken, result.isSuccessfulResult())
    }

    private fun AuthResult.isSuccessfulResult(): Boolean =
        this is AuthResult.Deauthenticated || this is AuthResult.ServerError
}
