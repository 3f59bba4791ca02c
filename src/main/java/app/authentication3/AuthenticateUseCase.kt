/*
 * Runs one sign-in attempt for a given credential type. It resolves the identity provider, reads
 * the stored authentication metadata, builds a provider-specific authenticator and invokes it with
 * an optional public key and an installation id. If the authenticator fails, handleAuthError
 * either updates stored metadata or sends an error event, and the same AuthState is passed back to
 * the caller. On success the stored type is switched to Login, the flow is mapped to a login
 * outcome, and the account is set up from the JWT; then identity providers are cleared, tokens
 * saved, names updated, the credential flag stored and an authenticated event sent, in that order.
 * Failures after authentication mostly send a generic error event and return LoggedOut.
 */
package app.authentication3

import account.usecase2.GetAccountAuthenticationUseCase
import account.usecase2.UpdateAccountNameAndLastName
import account.verification.AccountVerifier
import analytics.events.model.AuthResultEventFactory
import analytics.events2.EventHandler
import app.authentication.AuthenticationError
import app.authentication.login.GenerateKeyPairUseCase
import app.authentication.login.SignInWithIdTokenUseCase
import app.exceptions.AppException
import app.alvotia.AlvotiaService
import app.otp.usecase.IdentityProvidersUseCase
import app.result2.Result2
import app.screen.CredentialType
import app.shared.factories.LoginFlowMapper
import auth.JwtToken
import auth2.JwtAuthenticator
import auth3.AuthState
import auth4.AuthFlow2
import auth4.AuthIdentityProvider
import auth4.AuthenticationMetadata
import authentication.GetAuthenticationMetadataUseCase
import authentication.TokenProvider
import authentication.UpdateAuthenticationHasToCreateCredential
import authentication.UpdateAuthenticationPreConditionRequired
import authentication.UpdateAuthenticationTypeMetadata
import authentication.analytics.AuthenticationErrorReporter
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.firstName
import br.com.miretec.core.model.lastName
import error.logging.ErrorLogger

/**
 * Every collaborator is injected as a read-only property and the class keeps no mutable state, so
 * each authenticate call reads metadata and account data afresh.
 */
class AuthenticateUseCase(
    private val getAuthenticationProviderMetadataUseCase: TokenProvider,
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val authenticateUseCaseFactory: AuthenticateProviderFactory,
    private val generateKeyPairUseCase: GenerateKeyPairUseCase,
    private val getAccountAuthentication: GetAccountAuthenticationUseCase,
    private val updateAuthenticationTypeMetadata: UpdateAuthenticationTypeMetadata,
    private val updateAuthenticationPreConditionRequiredUseCase: UpdateAuthenticationPreConditionRequired,
    private val updateAuthenticationHasToCreateCredential: UpdateAuthenticationHasToCreateCredential,
    private val loginTypeLegacyMapper: LoginFlowMapper,
    private val setupAccountUseCase: JwtAuthenticator,
    private val updateCustomerByOtpTokenUseCase: SignInWithIdTokenUseCase,
    private val updateAccountNameAndLastNameUseCase: UpdateAccountNameAndLastName,
    private val clearAvailableIdentityProviderUseCase: IdentityProvidersUseCase,
    private val saveLocalTokensUseCase: AccountVerifier,
    private val authenticateEventsRouter: AuthenticationErrorReporter,
    private val eventHandler: EventHandler,
    private val commonErrorLogger: ErrorLogger,
    private val alvotiaService: AlvotiaService
) : AuthenticateUseCase3 {

    /**
     * Returns null without generating anything when the authenticator is disabled. Otherwise the
     * key pair is generated first and the account is read afterwards, so the returned key is read
     * after generation. It also yields null when the account has no remember-me model.
     */
    private suspend fun generatePublicKey(authUseCase: AuthenticateUseCase2): String? {
        if (!authUseCase.isEnabled) return null

        generateKeyPairUseCase()
        val account = getAccountAuthentication()

        return account.accountRememberMeModel?.publicKeyBase64
    }

    /**
     * Reports an email mismatch using only fields from stored metadata, and does nothing when no
     * metadata is stored.
     */
    private suspend fun handleChallengeWrongErrorEvent() {
        val authMetadata = getAuthenticationMetadataUseCase() ?: return

        authenticateEventsRouter.sendEmailMismatchError(
            authenticationAccessPoint = authMetadata.authOrigin,
            identityProvider = authMetadata.authPhoneIdentityProvider,
            authenticationFlow = authMetadata.authFlow,
            otpType = authMetadata.authOtpType
        )
    }

    /**
     * Sends no uuid and passes the stored account email as didSucceed. Like the other event
     * helpers, it does nothing when metadata is missing.
     */
    private suspend fun handleContinueAsErrorEvent() {
        val authMetadata = getAuthenticationMetadataUseCase() ?: return
        val authOrigin = authMetadata.authOrigin
        val account = getAccountAuthentication()

        authenticateEventsRouter.sendContinueAsCallbackAuthenticateError(
            authenticationAccessPoint = authOrigin,
            uuid = null,
            didSucceed = account.email
        )
    }

    /**
     * Maps each failed AuthState to its side effect. Unauthorized and PreConditionRequired only
     * update stored metadata and send no error event; Expired with ContinueAs reports a
     * continue-as error instead of a generic one.
     */
    private suspend fun handleAuthError(error: AuthState, authIdentityProvider: AuthIdentityProvider) {
        when (error) {
            is AuthState.NetworkError -> handleSendNetworkErrorEvent(authenticationIdentityProvider = authIdentityProvider)
            is AuthState.PreConditionRequired -> {
                updateAuthenticationPreConditionRequiredUseCase.updatePreConditionRequired(
                    authenticationType = AuthFlow2.Login,
                    preConditionRequired = error
                )
            }
            is AuthState.Registered -> handleChallengeWrongErrorEvent()
            is AuthState.Unauthorized -> {
                updateAuthenticationTypeMetadata.updateAuthenticationType(AuthFlow2.SignUp)
            }
            is AuthState.Expired -> {
                when (authIdentityProvider) {
                    AuthIdentityProvider.ContinueAs -> handleContinueAsErrorEvent()
                    else -> handleSendGenericErrorEvent(authIdentityProvider, message = null)
                }
            }
            else -> handleSendGenericErrorEvent(authIdentityProvider, message = null)
        }
    }

    /**
     * The identity provider comes from the argument rather than from metadata, while origin, flow
     * and type come from metadata. Every caller here passes message as null.
     */
    private suspend fun handleSendGenericErrorEvent(authenticationIdentityProvider: AuthIdentityProvider, message: String? = null) {
        val authMetadata = getAuthenticationMetadataUseCase() ?: return
        val authOrigin = authMetadata.authOrigin
        val authFlow = authMetadata.authFlow
        val authType = authMetadata.authenticationType
        val account = getAccountAuthentication()

        authenticateEventsRouter.sendGenericError(
            authenticationAccessPoint = authOrigin,
            authenticationFlow = authFlow,
            identityProvider = authenticationIdentityProvider,
            authenticationType = authType,
            uuid = null,
            errorMessage = message,
            authTypeValue = account.email
        )
    }

    /**
     * Wraps message and httpCode in an HttpException2 for the event. Its only caller passes
     * neither, so both are null there.
     */
    private suspend fun handleSendNetworkErrorEvent(
        authenticationIdentityProvider: AuthIdentityProvider,
        message: String? = null,
        httpCode: Int? = null
    ) {
        val authMetadata = getAuthenticationMetadataUseCase() ?: return
        val authOrigin = authMetadata.authOrigin
        val authFlow = authMetadata.authFlow
        val authType = authMetadata.authenticationType

        val ex = AppException.HttpException2(message = message, httpCode = httpCode)
        val account = getAccountAuthentication()

        authenticateEventsRouter.sendExceptionError(
            authenticationAccessPoint = authOrigin,
            authenticationFlow = authFlow,
            authenticationIdentityProvider = authenticationIdentityProvider,
            authenticationType = authType,
            uuid = null,
            exception = ex,
            authTypeValue = account.email
        )
    }

    /**
     * Tokens are saved only when hasOtpAndToken is true, and they are tied to the account uuid
     * returned by setup.
     */
    private suspend fun saveAccountTokens(metadata: AuthenticationMetadata, account: Account) {
        if (metadata.hasOtpAndToken()) {
            saveLocalTokensUseCase(
                emailToken = metadata.token,
                phoneToken = metadata.phoneToken,
                userAccountId = account.uuid
            )
        }
    }

    /**
     * For example, DEFAULT with phoneToken "  " skips the refresh because the token is blank, and
     * a non-DEFAULT type always skips it.
     */
    private suspend fun refreshDefaultToken(
        tokenProviderType: CredentialType,
        authenticationMetadata: AuthenticationMetadata
    ) {
        if (tokenProviderType == CredentialType.DEFAULT && !authenticationMetadata.phoneToken.isNullOrBlank()) {
            updateCustomerByOtpTokenUseCase(authenticationMetadata.phoneToken)
        }
    }

    override suspend fun authenticate(tokenProviderType: CredentialType): Result2<JwtToken, AuthState> {
        // When no identity provider can be resolved, this returns LoggedOut without sending any
        // event.
        val authIdentityProvider = getAuthenticationProviderMetadataUseCase.provideToken(tokenProviderType)
            .getOrNull() ?: return Result2.Failure(value = AuthState.LoggedOut)
        val authenticationMetadata = getAuthenticationMetadataUseCase()
        // Missing metadata is reported with a generic event, because the provider is already known
        // at this point.
        if (authenticationMetadata == null) {
            handleSendGenericErrorEvent(authenticationIdentityProvider = authIdentityProvider, message = null)
            return Result2.Failure(value = AuthState.LoggedOut)
        }

        // When the factory cannot build an authenticator, this returns Requested rather than
        // LoggedOut, and no event is sent.
        val authenticateUseCase = authenticateUseCaseFactory.create(
            authFlow = authenticationMetadata.authFlow,
            authIdentityProvider = authIdentityProvider,
            tokenProviderType
        ).getOrNull() ?: return Result2.Failure(value = AuthState.Requested)

        val publicKey = generatePublicKey(authenticateUseCase)
        val installationId = alvotiaService.getInstallationId()
        // A null public key or installation id is passed as an empty string.
        val result = authenticateUseCase.invoke(publicKey.orEmpty(), installationId.orEmpty())

        // The authenticator's AuthState is returned unchanged after its side effect has run.
        if (result is Result2.Failure) {
            val error = result.value
            handleAuthError(error, authIdentityProvider)
            return Result2.Failure(value = error)
        }

        // A success that carries no token is treated as LoggedOut, with no event.
        val jwtToken = result.getOrNull() ?: return Result2.Failure(value = AuthState.LoggedOut)
        // The stored authentication type is set to Login before account setup. If that update
        // fails, the attempt ends with LoggedOut.
        val isUpdatedMetadata = updateAuthenticationTypeMetadata.updateAuthenticationType(AuthFlow2.Login)
        if (isUpdatedMetadata is Result2.Failure) {
            handleSendGenericErrorEvent(authenticationIdentityProvider = authIdentityProvider, message = null)
            return Result2.Failure(value = AuthState.LoggedOut)
        }
        // The stored flow and the resolved provider are mapped to the login outcome needed by
        // account setup. A mapping failure is reported and ends as LoggedOut.
        val loginType = loginTypeLegacyMapper.toLoginOutcome(
            authenticationFlow = authenticationMetadata.authFlow,
            authenticationIdentityProvider = authIdentityProvider
        ).getOrNull() ?: run {
            handleSendGenericErrorEvent(authenticationIdentityProvider = authIdentityProvider, message = null)
            return Result2.Failure(value = AuthState.LoggedOut)
        }

        // The trailing block is passed to setupAccountUseCase; it only refreshes through the OTP
        // token when the credential type is DEFAULT and a non-blank phone token exists.
        val accountResult = setupAccountUseCase(jwtToken = jwtToken, loginType = loginType) {
            refreshDefaultToken(tokenProviderType, authenticationMetadata)
        }

        // Setup failures are logged with their message as a Login error and also reported as a
        // generic event.
        if (accountResult is Result2.Failure) {
            commonErrorLogger.log(AuthenticationError.AuthSetupAccountError(AuthFlow2.Login, accountResult.value.message))
            handleSendGenericErrorEvent(authenticationIdentityProvider = authIdentityProvider, message = null)
            return Result2.Failure(value = AuthState.LoggedOut)
        }

        // This line is reached only when accountResult is not a Failure, and the cast expects it
        // to be a Success.
        val account = (accountResult as Result2.Success).value

        // These steps run only after setup has succeeded. Saving tokens needs the account uuid,
        // and the name update uses the account name split by the firstName and lastName
        // extensions.
        clearAvailableIdentityProviderUseCase()
        saveAccountTokens(authenticationMetadata, account)
        updateAccountNameAndLastNameUseCase(name = account.name.firstName(), lastName = account.name.lastName())
        // Stores whether the JWT asks for a redirect to credential creation, for use after login.
        updateAuthenticationHasToCreateCredential.updateHasToCreateCredential(jwtToken.isRedirectToCredential)
        sendAuthenticatedEvent()

        return Result2.Success(jwtToken)
    }

    /**
     * Sends a freshly built AuthResultEventFactory with no arguments, only once the whole success
     * path has completed.
     */
    private fun sendAuthenticatedEvent() {
        eventHandler.sendEvent(AuthResultEventFactory())
    }
}
