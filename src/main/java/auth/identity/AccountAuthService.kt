package auth.identity

import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponse
import app.result2.Result2
import auth.JwtToken
import auth3.AuthState
import auth4.AccountAuthenticationModel
import auth4.AuthIdentityProvider
import auth4.AuthorizationIdentity

/**
 * A interface for accounts authentication providers.
 */
interface AccountAuthService {

    /**
     * Makes the Login process for a given identity provider with the given [token].
     */
    suspend fun loginWithIdentityProvider(
        identityProvider: AuthIdentityProvider,
        token: String
    ): Result2<String, AuthState>

    /**
     * Locates the account for the given [token].
     */
    suspend fun getAccountByToken(token: String): Result2<Unit, AuthState>

    /**
     * Starts the authorize device process.
     */
    suspend fun authorizeDevice(
        identityProvider: String,
        token: String,
        email: String?,
        deviceId: String,
        cloudId: String,
        authContextId: String,
        publicKey: String,
        installationId: String
    ): Result2<JwtToken, AuthState>

    /**
     * Creates a new account.
     */
    suspend fun createAccount(
        accountAuthentication: AccountAuthenticationModel,
        deviceId: String,
        language: String,
        identityProviderPrimaryToken: String?,
        primaryToken: String,
        identityProviderSecondaryToken: String?,
        secondaryToken: String?,
        cloudId: String,
        publicKey: String,
        installationId: String,
    ): Result2<CreateAccountResponse, AuthState>

    /**
     * Logs in with the given [idToken].
     */
    suspend fun loginWithIdToken(idToken: String): Result2<Unit, AuthState>

    /**
     * Sends [content] and its [signature] for the given account.
     */
    suspend fun signContent(
        accountId: String,
        cloudId: String,
        signature: String,
        content: String
    ): Result2<JwtToken, AuthState>

    /**
     * Returns a list of identity providers.
     */
    suspend fun getIdentityProvidersContinueAsV3(
        cloudId: String? = null,
        platform: String? = null,
        email: String? = null,
        defaultProvider: Boolean = false
    ): Result2<List<AuthorizationIdentity>, AuthState>

    /**
     * Returns a list of identity providers.
     */
    suspend fun getIdentityProvidersEmailV3(
        cloudId: String? = null,
        platform: String? = null,
        email: String? = null,
        defaultProvider: Boolean = false
    ): Result2<List<AuthIdentityProvider>, AuthState>

}
