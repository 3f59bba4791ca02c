/*
 * Contract for starting an AuthFlow, returning success or an AuthState failure.
 */
package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow

interface StartAuthenticationFlowData {

    suspend operator fun invoke(authenticationFlow: AuthFlow): Result2<Unit, AuthState>
}
