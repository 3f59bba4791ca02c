package account.usersession

import app.content.state.ContentState
import app.alvotia.AlvotiaService
import app.loyalty2.ClearNotViewedAction
import auth.session.SessionTokenStore
import auth.token.TokenStorage
import auth2.SessionRefresher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogoutUserAccount(
    private val revokeAuthenticationUseCase: SessionTokenStore,
    private val accountRepository: ContentState,
    private val savedTokens: TokenStorage,
    private val clearLoyaltyCache: ClearNotViewedAction,
    private val alvotiaService: AlvotiaService,
) : SessionRefresher {

    /**
     * Clears the local account state and the loyalty cache, revokes the token, then clears the
     * Alvotia account id. Despite the name, this logs the user out and never refreshes anything.
     */
    override suspend fun refreshSession(shouldRememberMe: Boolean, requestScope: CoroutineScope?) {
        // Read before anything is cleared, so the revocation still gets the token of the session
        // being ended.
        val refreshToken = savedTokens.getRefreshToken()
        accountRepository.clear()
        clearLoyaltyCache()

        // With a request scope the revocation runs in the background instead of being awaited
        if (requestScope != null) {
            requestScope.launch {
                revokeAuthenticationUseCase.refreshSession(refreshToken, shouldRememberMe)
            }
        } else {
            revokeAuthenticationUseCase.refreshSession(refreshToken, shouldRememberMe)
        }

        // With a request scope this runs without waiting for the revocation to finish.
        alvotiaService.clearAccountId()
    }
}
