/*
 * Wraps the authentication HTTP API behind the AccountAuthService contract, turning each remote
 * call into a Result2 that holds either mapped domain data or an AuthState describing the failure.
 * Every operation follows the same path: it builds a request body, runs the API call inside
 * safeApiCall, then maps success through one of the injected mappers and branches on the failure's
 * HTTP status and backend error code. Unexpected failures are sent to the error reporter before
 * being returned as NetworkError, while expected outcomes become specific states without a report.
 * The tenant short name from the flavor config is added to the account-creation, authentication
 * and provider-lookup requests.
 */
package auth.identity

import config.flavor.FlavorConfig
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import br.com.miretec.authentication.internal.data.api.AuthenticationApi
import br.com.miretec.authentication.internal.data.datasource.remote.request.AuthenticateContinueAsRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.AuthenticatePublicKeyRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.AuthenticateRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.ChallengeRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.CheckAccountGoogleExistenceRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.CreateAccountTokenRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.CreateAccountV3RequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.IdentityProviderV3RequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.UpdateCustomerRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponse
import br.com.miretec.authentication.internal.data.datasource.remote.response.JwtResponse
import auth.JwtToken
import authentication.mapper.AuthChallengeMapper
import authentication.mapper.IdentityProviderTypeMapper
import authentication.mapper.CreateAccountResponseMapper
import authentication.mapper.IdentityProviderOptionMapper
import authentication.mapper.JwtResponseMapper
import auth4.AccountAuthenticationModel
import auth4.AuthorizationIdentity
import auth4.AuthIdentityProvider
import webservice.toolkit.safeApiCall
import app.result2.Result2
import retrofit2.Response
import auth3.AuthState

/**
 * Holds no mutable state, so calls can run in any order. Each mapper is used by only one flow:
 * challenge headers, JWT bodies, account creation, and the two provider-list shapes.
 */
internal class AuthenticationServiceDataSource(
    private val authenticationChallengeMapper: AuthChallengeMapper,
    private val jwtTokenMapper: JwtResponseMapper,
    private val createAccountMapper: CreateAccountResponseMapper,
    private val backendEventsUseCases: ErrorReporter,
    private val identityProviderV3Mapper: IdentityProviderOptionMapper,
    private val authenticationProviderV3Mapper: IdentityProviderTypeMapper,
    private val authenticationApi: AuthenticationApi,
    private val babel: FlavorConfig,
) : AccountAuthService {

    /**
     * Only the Unspecified provider is mapped to the "OTP" challenge type. Every other provider
     * leaves the type null and ends in Cancelled without any network call.
     */
    override suspend fun loginWithIdentityProvider(
        identityProvider: AuthIdentityProvider,
        token: String,
    ): Result2<String, AuthState> {
        val type: String? = when (identityProvider) {
            is AuthIdentityProvider.Unspecified -> "OTP"
            else -> null
        }

        // The branch depends only on whether a type was chosen above, so orEmpty below never
        // actually sends an empty type.
        if (type.isNullOrEmpty().not()) {
            val result = safeApiCall {
                authenticationApi.challenge(
                    identityProvider = type.orEmpty(),
                    request = ChallengeRequestBody(
                        token = token,
                    ),
                )
            }
            // On success only the email from the challenge response is passed on, and the rest of
            // the body is dropped.
            return when (result) {
                is Result2.Success -> Result2.Success(result.value.email)
                is Result2.Failure -> {
                    val error = result.value
                    when (error.code) {
                        // A 404 is treated as an expected outcome and reset to Initial without
                        // reporting, while any other status is reported.
                        404 -> Result2.Failure(AuthState.Initial)
                        else -> {
                            // Unlike the other flows, this report falls back to the error message
                            // when the backend gave no description.
                            backendEventsUseCases.appErrorReport(
                                BackendErrorCode.BBX_AUTH,
                                error.errorDomain,
                                error.errorDescription ?: error.message,
                            )
                            Result2.Failure(AuthState.NetworkError(error))
                        }
                    }
                }
            }
        } else {
            return Result2.Failure(AuthState.Cancelled)
        }
    }

    /**
     * Sends the id token as the phone validation token with the fixed "OTP" provider. The caller
     * gets Unit on success, and every failure, whatever its status, becomes Verified with no
     * report.
     */
    override suspend fun loginWithIdToken(
        idToken: String,
    ): Result2<Unit, AuthState> {
        val result = safeApiCall {
            authenticationApi.updateCustomer(
                updateCustomerToken = UpdateCustomerRequestBody(
                    phoneValidationToken = idToken,
                    identityProvider = "OTP"
                ),
            )
        }
        return when (result) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> Result2.Failure(AuthState.Verified)
        }
    }

    /**
     * Rejects the request locally before any network call when the first or last name is null or
     * empty. Otherwise it sends one create-account request carrying a mandatory primary token, an
     * optional secondary token and a device key block.
     */
    override suspend fun createAccount(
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
    ): Result2<CreateAccountResponse, AuthState> {
        if (accountAuthentication.name.isNullOrEmpty() || accountAuthentication.lastName.isNullOrEmpty()) {
            return Result2.Failure(AuthState.Idle)
        }

        // This key body puts installationId in its deviceId field, while the deviceId argument
        // goes into the account request itself.
        val publicKeyBody: AuthenticatePublicKeyRequestBody? =
            if (cloudId != null && publicKey != null) {
                AuthenticatePublicKeyRequestBody(
                    cloudId = cloudId,
                    platform = "ANDROID",
                    publicKey = publicKey,
                    algorithm = "RSA_SHA512",
                    deviceId = installationId
                )
            } else null

        // The secondary token block is sent only when both its provider and its token are present.
        // For example, a provider of "GOOGLE" with a null token drops the block entirely instead
        // of sending half of it.
        val createAccountTokenRequestBody: CreateAccountTokenRequestBody? =
            if (identityProviderSecondaryToken != null && secondaryToken != null) {
                CreateAccountTokenRequestBody(
                    token = secondaryToken,
                    identityProvider = identityProviderSecondaryToken
                )
            } else {
                null
            }

        // Joins the two names with one space; the trim below strips only the outer whitespace. For
        // example, " Ana" and "Lima " become " Ana Lima " and then "Ana Lima".
        val result = "${accountAuthentication.name} ${accountAuthentication.lastName}"
        // The body is built positionally, so argument order must match the
        // CreateAccountV3RequestBody constructor. A null primary provider is sent as an empty
        // string rather than being omitted.
        val createAccountResponse = safeApiCall {
            authenticationApi.createAccountV3(
                installationId = installationId,
                requestBody = CreateAccountV3RequestBody(
                    result.trim(),
                    babel.shortName,
                    deviceId,
                    language,
                    CreateAccountTokenRequestBody(primaryToken, identityProviderPrimaryToken.orEmpty()),
                    createAccountTokenRequestBody,
                    publicKeyBody
                ),
            )
        }
        return when (createAccountResponse) {
            is Result2.Success -> Result2.Success(createAccountMapper.mapFrom(createAccountResponse.value))
            is Result2.Failure -> {
                val error = createAccountResponse.value
                // The checks run top to bottom, and the status and backend error code must both
                // match. For example, a 412 with a code other than "IAM-2006" falls through to the
                // reported NetworkError branch.
                when {
                    error.code == 409 -> Result2.Failure(AuthState.AccountExists)
                    error.code == 412 && error.errorCode() == "IAM-2006" ->
                        Result2.Failure(AuthState.AccountBlocked)
                    error.code == 400 && error.errorCode() == "IAM-2020" ->
                        Result2.Failure(AuthState.Resent)
                    else -> {
                        backendEventsUseCases.appErrorReport(
                            BackendErrorCode.BBX_CA,
                            error.errorDomain,
                            error.errorDescription,
                        )
                        Result2.Failure(AuthState.NetworkError(error))
                    }
                }
            }
        }
    }

    /**
     * Checks whether an account exists for the given token. Success means it does; 401 maps to
     * Timeout and 404 to Loading. No failure from this call is sent to the error reporter.
     */
    override suspend fun getAccountByToken(
        token: String,
    ): Result2<Unit, AuthState> {
        val result = safeApiCall {
            authenticationApi.checkAccountGoogleExistence(
                requestBody = CheckAccountGoogleExistenceRequestBody(
                    token = token,
                ),
            )
        }
        return when (result) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> {
                val error = result.value
                when (error.code) {
                    401 -> Result2.Failure(AuthState.Timeout)
                    404 -> Result2.Failure(AuthState.Loading)
                    else -> Result2.Failure(AuthState.NetworkError(error))
                }
            }
        }
    }

    /**
     * Shared by authorizeDevice. It runs the authenticate call and turns the result into a
     * JwtToken or an AuthState, and only the final else branch reports the error.
     */
    private suspend fun authenticate(
        identityProvider: String,
        token: String,
        email: String?,
        deviceId: String,
        cloudId: String,
        publicKey: String,
        authContextId: String,
        installationId: String,
    ): Result2<JwtToken, AuthState> {
        // The publicKey parameter is a non-null String, so a key body is always attached on this
        // path.
        val publicKeyBody = buildPublicKeyBody(publicKey, cloudId)

        val result = safeApiCall {
            callAuthenticateV3(identityProvider, token, email, deviceId, authContextId, publicKeyBody, installationId)
        }

        return when (result) {
            is Result2.Success -> mapAuthenticateResponse(result.value)
            is Result2.Failure -> {
                val error = result.value
                val state = when (error.code) {
                    // A 400 with "IDT-2360" becomes Dismissed, and any other 400 is returned as
                    // NetworkError without a report.
                    400 -> {
                        if (error.errorCode() == "IDT-2360") {
                            AuthState.Dismissed
                        } else {
                            AuthState.NetworkError(error)
                        }
                    }
                    // Every 401 ends in a specific state and is never reported. Unknown codes,
                    // including a missing one, fall back to Pending.
                    401 -> when (error.errorCode()) {
                        "IDT-2002" -> AuthState.Unauthorized
                        "IDT-2006" -> AuthState.Registered
                        else -> AuthState.Pending
                    }
                    // A 428 carries the next challenge in the response headers. Missing headers,
                    // or headers the mapper cannot turn into a state, both fall back to Pending.
                    428 -> {
                        val headers = error.headers
                        headers?.let {
                            authenticationChallengeMapper.mapFrom(it) ?: AuthState.Pending
                        } ?: AuthState.Pending
                    }
                    else -> {
                        backendEventsUseCases.appErrorReport(
                            BackendErrorCode.BBX_AUTH,
                            error.errorDomain,
                            error.errorDescription,
                        )
                        AuthState.NetworkError(error)
                    }
                }
                Result2.Failure(state)
            }
        }
    }

    /**
     * A body is built whenever a public key is present; with no key the
     * request goes without one. Unlike createAccountV3, no installationId is put in this body.
     */
    private fun buildPublicKeyBody(publicKey: String?, cloudId: String): AuthenticatePublicKeyRequestBody? =
        publicKey?.let { key ->
            AuthenticatePublicKeyRequestBody(
                cloudId = cloudId,
                platform = "ANDROID",
                publicKey = key,
                algorithm = "RSA_SHA512",
            )
        }

    /**
     * Only assembles the request. The header arguments go first in the order authenticateV3
     * expects, and a null email is sent as an empty string.
     */
    private suspend fun callAuthenticateV3(
        identityProvider: String,
        token: String,
        email: String?,
        deviceId: String,
        authContextId: String,
        publicKeyBody: AuthenticatePublicKeyRequestBody?,
        installationId: String,
    ): Response<JwtResponse> = authenticationApi.authenticateV3(
        installationId,
        authContextId,
        identityProvider,
        AuthenticateRequestBody(
            token = token,
            email = email.orEmpty(),
            deviceId = deviceId,
            tenantId = babel.shortName,
            publicKey = publicKeyBody,
        ),
    )

    /**
     * Handles a successful HTTP response. A missing body is still turned into a Pending failure
     * instead of a token.
     */
    private fun mapAuthenticateResponse(
        response: Response<JwtResponse>,
    ): Result2<JwtToken, AuthState> {
        return response.body()?.let {
            val jwtToken = jwtTokenMapper.mapFrom(it)
            // A 207 status marks the token for redirection to the credential step. For example, a
            // 200 sets the flag to false and a 207 sets it to true, while the token contents are
            // the same either way.
            jwtToken.isRedirectToCredential = response.code() == 207
            Result2.Success(jwtToken)
        } ?: Result2.Failure(AuthState.Pending)
    }

    /**
     * Exchanges signed content for a token through the continue-as endpoint, with the platform
     * fixed to "ANDROID". The arguments are positional, so their order must match
     * AuthenticateContinueAsRequestBody.
     */
    override suspend fun signContent(
        accountId: String,
        cloudId: String,
        signature: String,
        content: String,
    ): Result2<JwtToken, AuthState> {
        val result = safeApiCall {
            authenticationApi.authenticateContinueAs(
                body = AuthenticateContinueAsRequestBody(
                    accountId,
                    cloudId,
                    "ANDROID",
                    signature,
                    content,
                ),
            )
        }
        return when (result) {
            is Result2.Success -> Result2.Success(jwtTokenMapper.mapFrom(result.value))
            is Result2.Failure -> {
                val error = result.value
                when (error.code) {
                    // Only a 401 with "IDT-2002" is treated as an expired session. Any other 401
                    // becomes NetworkError without a report, while non-401 failures are reported
                    // first.
                    401 -> {
                        if (error.errorCode() == "IDT-2002") {
                            Result2.Failure(AuthState.Expired)
                        } else {
                            Result2.Failure(AuthState.NetworkError(error))
                        }
                    }
                    else -> {
                        backendEventsUseCases.appErrorReport(
                            BackendErrorCode.BBX_AUTH,
                            error.errorDomain,
                            error.errorDescription,
                        )
                        Result2.Failure(AuthState.NetworkError(error))
                    }
                }
            }
        }
    }

    /**
     * Calls the same endpoint and sends the same body as getIdentityProvidersEmailV3. Only the
     * success mapper differs, and this one produces AuthorizationIdentity items.
     */
    override suspend fun getIdentityProvidersContinueAsV3(
        cloudId: String?,
        platform: String?,
        email: String?,
        defaultProvider: Boolean,
    ): Result2<List<AuthorizationIdentity>, AuthState> {
        val result = safeApiCall {
            authenticationApi.getIdentityProvidersEmailV3(
                requestBody = IdentityProviderV3RequestBody(
                    cloudId,
                    platform,
                    email,
                    defaultProvider,
                    babel.shortName,
                )
            )
        }
        return when (result) {
            is Result2.Success -> Result2.Success(
                identityProviderV3Mapper.mapFrom(result.value)
            )
            is Result2.Failure -> {
                val error = result.value
                // Both provider lookups report every failure under the same error code, since no
                // status is treated as expected.
                backendEventsUseCases.appErrorReport(
                    BackendErrorCode.BBX_ACC4,
                    error.errorDomain,
                    error.errorDescription,
                )
                Result2.Failure(AuthState.NetworkError(error))
            }
        }
    }

    /**
     * Shares its request with the method above but maps the response into AuthIdentityProvider
     * values, so the two lists can differ for identical input.
     */
    override suspend fun getIdentityProvidersEmailV3(
        cloudId: String?,
        platform: String?,
        email: String?,
        defaultProvider: Boolean,
    ): Result2<List<AuthIdentityProvider>, AuthState> {
        val result = safeApiCall {
            authenticationApi.getIdentityProvidersEmailV3(
                requestBody = IdentityProviderV3RequestBody(
                    cloudId,
                    platform,
                    email,
                    defaultProvider,
                    babel.shortName,
                )
            )
        }
        return when (result) {
            is Result2.Success -> Result2.Success(
                authenticationProviderV3Mapper.mapFrom(result.value)
            )
            is Result2.Failure -> {
                val error = result.value
                backendEventsUseCases.appErrorReport(
                    BackendErrorCode.BBX_ACC4,
                    error.errorDomain,
                    error.errorDescription,
                )
                Result2.Failure(AuthState.NetworkError(error))
            }
        }
    }

    /**
     * Passes every argument by name because authenticate declares publicKey and authContextId in
     * the opposite order. Named arguments keep the two strings from being swapped.
     */
    override suspend fun authorizeDevice(
        identityProvider: String,
        token: String,
        email: String?,
        deviceId: String,
        cloudId: String,
        authContextId: String,
        publicKey: String,
        installationId: String,
    ): Result2<JwtToken, AuthState> =
        authenticate(
            identityProvider = identityProvider,
            token = token,
            email = email,
            deviceId = deviceId,
            cloudId = cloudId,
            publicKey = publicKey,
            authContextId = authContextId,
            installationId = installationId,
        )
}
