/*
 * Reads the current account's authentication and saves the email, name and remember-me key as a
 * guest user only when all three are present, returning the slow animation state. If any of them
 * is null, nothing is saved and the medium animation state is returned.
 */
package app.authentication.rememberme

import account.usecase2.GetAccountAuthentication
import app.di.session3.SaveGuestUserAction
import screenstate.ScreenState

class AppSaveRememberMeTask(
    private val getAccountAuthenticationUseCase: GetAccountAuthentication,
    private val saveRememberMeUseCase: SaveGuestUserAction
) : SaveRememberMeTask {
    override suspend fun fetchNext(): ScreenState {
        val account = getAccountAuthenticationUseCase()
        val email = account.email
        val accountId = account.name
        val pubKey = account.accountRememberMeModel?.privateKeyBase64
        return if (email != null && accountId != null && pubKey != null) {
            saveRememberMeUseCase.saveGuestUser(email, accountId, pubKey)
            ScreenState.Animated.AnimatedSlow
        } else {
            ScreenState.Animated.AnimatedMedium
        }
    }
}
