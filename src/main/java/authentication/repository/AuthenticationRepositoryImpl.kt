/*
 * Implements AuthRepository by forwarding each call to one of two injected sources: network work
 * goes to the AccountAuthService and returns its Result2 unchanged, while metadata, account
 * authentication and session housekeeping go to the AuthenticationCache. The class keeps no state
 * of its own and adds no retries or error mapping, so anything a source throws reaches the
 * suspending caller.
 */
package authentication.repository

import app.authentication.cache.AuthenticationCache
import app.result2.Result2
import auth.JwtToken
import auth.identity.AccountAuthService
import auth3.AuthState
import auth4.AccountAuthenticationModel
import auth4.AuthIdentityProvider
import auth4.AuthenticationMetadata
import auth4.AuthorizationIdentity
import authentication4.AuthRepository
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponse

class AuthenticationRepositoryImpl(
    private val remoteDataSource: AccountAuthService,
    private val localDataSource: AuthenticationCache
) : AuthRepository {
    /**
     * All ten arguments are passed by name; the nullable identityProviderSecondaryToken is
     * forwarded as null, not defaulted.
     */
    override suspend fun createAccount(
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
    ): Result2<CreateAccountResponse, AuthState> =
        remoteDataSource.createAccount(
            accountAuthentication = accountAuthentication,
            deviceId = deviceId,
            language = language,
            identityProviderPrimaryToken = identityProviderPrimaryToken,
            primaryToken = primaryToken,
            identityProviderSecondaryToken = identityProviderSecondaryToken,
            secondaryToken = secondaryToken,
            cloudId = cloudId,
            publicKey = publicKey,
            installationId = installationId
        )

    /**
     * Device registration is served by the remote authorizeDevice call, whose JwtToken result is
     * returned as is.
     */
    override suspend fun registerDevice(
        identityProvider: String,
        token: String,
        email: String,
        deviceId: String,
        cloudId: String,
        authContextId: String,
        publicKey: String,
        installationId: String
    ): Result2<JwtToken, AuthState> =
        remoteDataSource.authorizeDevice(
            identityProvider = identityProvider,
            token = token,
            email = email,
            deviceId = deviceId,
            cloudId = cloudId,
            authContextId = authContextId,
            publicKey = publicKey,
            installationId = installationId
        )

    /**
     * Looks providers up by email through the V3 email method; defaultProvider is passed through
     * untouched.
     */
    override suspend fun getIdentityProviders(
        email: String,
        defaultProvider: Boolean
    ): Result2<List<AuthIdentityProvider>, AuthState> =
        remoteDataSource.getIdentityProvidersEmailV3(email = email, defaultProvider = defaultProvider)

    /**
     * Forwards to the continue-as V3 method; a null cloudId stays null here.
     */
    override suspend fun getAvailableLoginMethods(platform: String, cloudId: String?): Result2<List<AuthorizationIdentity>, AuthState> =
        remoteDataSource.getIdentityProvidersContinueAsV3(platform = platform, cloudId = cloudId)

    /**
     * Reads only the local cache, with no remote fallback when it yields null.
     */
    override suspend fun loadAuthenticationMetadata(): AuthenticationMetadata? =
        localDataSource.getAuthenticationMetadata()

    override suspend fun saveAccountAuthentication(accountAuthenticationModel: AccountAuthenticationModel) {
        localDataSource.saveAccountAuthentication(accountAuthenticationModel)
    }

    /**
     * The return type is non-null, so the cache must supply a model; no default is added here.
     */
    override suspend fun getAccountAuthentication(): AccountAuthenticationModel =
        localDataSource.getAccountAuthentication()

    /**
     * Resets only the authentication metadata; stored account authentication remains until
     * clearAuthenticationData is called.
     */
    override suspend fun signOut() {
        localDataSource.resetAuthenticationMetadata()
    }

    /**
     * Verification fetches the account for the token; only success or failure comes back, as Unit.
     */
    override suspend fun verifyToken(token: String): Result2<Unit, AuthState> =
        remoteDataSource.getAccountByToken(token)

    override suspend fun authenticateWithIdToken(idToken: String): Result2<Unit, AuthState> =
        remoteDataSource.loginWithIdToken(idToken)

    override suspend fun linkIdentityProvider(identityProvider: AuthIdentityProvider, token: String): Result2<String, AuthState> =
        remoteDataSource.loginWithIdentityProvider(identityProvider, token)

    /**
     * Writes through to the cache; loadAuthenticationMetadata reads the same data back.
     */
    override suspend fun storeAuthenticationMetadata(authenticationMetadata: AuthenticationMetadata) {
        localDataSource.saveAuthenticationMetadata(authenticationMetadata)
    }

    /**
     * A null cloudId is turned into an empty string by orEmpty before signContent, so the remote
     * call always receives a non-null value.
     */
    override suspend fun signAuthenticationRequest(
        accountId: String,
        cloudId: String?,
        signature: String,
        content: String
    ): Result2<JwtToken, AuthState> =
        remoteDataSource.signContent(
            accountId = accountId,
            cloudId = cloudId.orEmpty(),
            signature = signature,
            content = content
        )

    /**
     * Local only: asks the cache to replicate its data and makes no network call.
     */
    override suspend fun refreshSession() {
        localDataSource.replicateData()
    }

    /**
     * Delegates to clearCaches; unlike signOut it does not call resetAuthenticationMetadata.
     */
    override suspend fun clearSession() {
        localDataSource.clearCaches()
    }

    /**
     * Not part of AuthRepository, so only callers holding this concrete type can reach it; it
     * resets stored account authentication.
     */
    suspend fun clearAuthenticationData() {
        localDataSource.resetAccountAuthentication()
    }
}
