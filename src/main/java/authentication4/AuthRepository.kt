/*
 * Declares the suspending calls for signing in, registering a device, creating accounts and
 * keeping session and account data. Calls that reach identity services return Result2 typed with
 * their success value and AuthState. signOut, clearSession, refreshSession and the store and save
 * methods return nothing, so their outcome is not carried in a result.
 */
package authentication4

import app.result2.Result2
import auth.JwtToken
import auth3.AuthState
import auth4.AccountAuthenticationModel
import auth4.AuthIdentityProvider
import auth4.AuthenticationMetadata
import auth4.AuthorizationIdentity
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponse

@Suppress("LongParameterList", "TooManyFunctions")
interface AuthRepository {
    suspend fun signOut()
    suspend fun clearSession()
    suspend fun loadAuthenticationMetadata(): AuthenticationMetadata?
    suspend fun verifyToken(token: String): Result2<Unit, AuthState>
    /**
     * On success yields a JwtToken; every argument is a required string.
     */
    suspend fun registerDevice(
        identityProvider: String,
        token: String,
        email: String,
        deviceId: String,
        cloudId: String,
        authContextId: String,
        publicKey: String,
        installationId: String
    ): Result2<JwtToken, AuthState>
    suspend fun getAvailableLoginMethods(
        platform: String,
        cloudId: String?
    ): Result2<List<AuthorizationIdentity>, AuthState>
    /**
     * Only the identity-provider secondary token is nullable; the secondary token itself must
     * always be passed.
     */
    suspend fun createAccount(
        accountAuthentication: AccountAuthenticationModel,
        deviceId: String,
        language: String,
        identityProviderPrimaryToken: String,
        primaryToken: String,
        identityProviderSecondaryToken: String?,
        secondaryToken: String,
        cloudId: String,
        publicKey: String,
        installationId: String
    ): Result2<CreateAccountResponse, AuthState>

    /**
     * As in getAvailableLoginMethods, cloudId may be null here, and success yields a JwtToken.
     */
    suspend fun signAuthenticationRequest(
        accountId: String,
        cloudId: String?,
        signature: String,
        content: String
    ): Result2<JwtToken, AuthState>

    suspend fun getIdentityProviders(
        email: String,
        defaultProvider: Boolean
    ): Result2<List<AuthIdentityProvider>, AuthState>

    suspend fun linkIdentityProvider(
        identityProvider: AuthIdentityProvider,
        token: String
    ): Result2<String, AuthState>

    suspend fun authenticateWithIdToken(idToken: String): Result2<Unit, AuthState>
    suspend fun refreshSession()
    /**
     * Takes the same AuthenticationMetadata type that loadAuthenticationMetadata returns.
     */
    suspend fun storeAuthenticationMetadata(updatedAuthentication: AuthenticationMetadata)
    suspend fun getAccountAuthentication(): AccountAuthenticationModel
    suspend fun saveAccountAuthentication(accountAuthenticationModel: AccountAuthenticationModel)
}
