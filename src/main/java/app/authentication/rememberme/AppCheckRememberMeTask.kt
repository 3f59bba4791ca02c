/*
 * Produces the next screen state by looking up a stored guest user. When one exists, its id,
 * username and key are written to the account and the fast animation state is returned; otherwise
 * the default animation state is returned.
 */
package app.authentication.rememberme

import account.usecase2.UpdateAccountRememberMeUseCase
import app.di.session3.GetGuestUserAction
import screenstate.ScreenState

class AppCheckRememberMeTask(
    private val updateAccountRememberMeUseCase: UpdateAccountRememberMeUseCase,
    private val checkRememberMeUseCase: GetGuestUserAction
) : CheckRememberMeTask {
    override suspend fun fetchNext(): ScreenState {
        val rememberMe = checkRememberMeUseCase()
        return rememberMe?.let {
            updateAccountRememberMeUseCase(
                it.id,
                it.username,
                it.privateKeyBase64
            )
            ScreenState.Animated.AnimatedFast
        } ?: ScreenState.Animated.AnimatedDefault
    }
}
