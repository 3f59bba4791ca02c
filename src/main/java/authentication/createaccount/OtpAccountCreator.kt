/*
 * Contract for creating an account for a credential type, given a public key and installation id,
 * returning the response or an AuthState failure.
 */
package authentication.createaccount

import app.result2.Result2
import app.screen.CredentialType
import auth3.AuthState
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponse

interface OtpAccountCreator {

    suspend fun createAccount(tokenProviderType: CredentialType, publicKey: String, installationId: String): Result2<CreateAccountResponse, AuthState>

}
