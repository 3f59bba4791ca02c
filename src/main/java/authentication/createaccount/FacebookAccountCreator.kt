/*
 * Suspending, invokable contract that creates an account from a public key and installation id,
 * failing with an AuthState.
 */
package authentication.createaccount

import app.result2.Result2
import auth3.AuthState
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponse

interface FacebookAccountCreator {

    suspend operator fun invoke(publicKey: String, installationId: String): Result2<CreateAccountResponse, AuthState>

}
