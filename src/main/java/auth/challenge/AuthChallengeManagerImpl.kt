/*
 * Runs an auth challenge by navigating to its screen and reporting the outcome through a callback
 * stored at start. start must be called before finish, because finish reads the lateinit callback
 * and would throw if it were never set. Each start replaces any earlier callback, so only one
 * challenge is tracked at a time.
 */
package auth.challenge

import app.auth.AuthChallengeManagerParameter
import app.result2.Result2
import app.authchallenge2.AuthChallengeNavigator

internal class AuthChallengeManagerImpl(private val authChallengeManagerNavigator: AuthChallengeNavigator) :
    AuthChallengeManager {

    private lateinit var onFinish: (Result2<AuthChallengeResult, AuthChallengeOutcome>) -> Unit

    override fun start(
        setup: AuthChallengeManagerParameter,
        onFinish: (Result2<AuthChallengeResult, AuthChallengeOutcome>) -> Unit
    ) {
        this.onFinish = onFinish
        authChallengeManagerNavigator.navigateToAuthChallenge(null, setup)
    }

    override fun finish(authChallengeResult: AuthChallengeResult) {
        if (authChallengeResult.allowTransaction) {
            onFinish.invoke(Result2.Success(authChallengeResult))
        } else {
            onFinish.invoke(Result2.Failure(AuthChallengeOutcome.Failure))
        }
        // Navigation back happens only after the callback has run, on both the success and the
        // failure path.
        authChallengeManagerNavigator.goBack()
    }
}
