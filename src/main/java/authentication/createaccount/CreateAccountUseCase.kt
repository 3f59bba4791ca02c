/*
 * Creates an account for a chosen credential type, then signs the user in with the token the
 * backend returns. createAccount resolves authentication metadata and the identity provider, then
 * sends the key and installation id to the Google, Facebook or OTP creator. Failures are logged
 * and passed back. On success, saveTokens maps the flow to a login type, sets up the account from
 * the JWT, and only then runs follow-up steps: clearing providers, storing local tokens, tracking
 * signup and sending events. Every outcome is a Result2 whose failure side is an AuthState.
 */
package authentication.createaccount

import app.authentication.AuthenticationError
import app.result2.Result2
import app.result2.unitSuccess
import app.screen.CredentialType
import app.shared.factories.LoginFlowMapper
import app.authentication.login.GenerateKeyPairUseCase
import app.otp.usecase.IdentityProvidersUseCase
import app.wallet.di.SendUserAttributesEventUseCase
import app.alvotia.AlvotiaService
import analytics.events2.EventHandler
import analytics.events.model.AuthResultEventFactory
import account.usecase2.GetAccountAuthenticationUseCase
import account.verification.AccountVerifier
import authentication.analytics.AuthenticationErrorReporter
import authentication.GetAuthenticationMetadataUseCase
import authentication.TokenProvider
import auth.JwtToken
import auth2.JwtAuthenticator
import auth3.AuthState
import auth4.AuthFlow
import auth4.AuthFlow2
import auth4.AuthIdentityProvider
import auth4.AuthenticationMetadata
import error.logging.ErrorLogger
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponse

class CreateAccountUseCase(
    private val createAccountFacebookUseCase: FacebookAccountCreator,
    private val createOtpAccount: OtpAccountCreator,
    private val createGoogleAccountUseCase: GoogleAccountCreator,
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val authenticateEventsRouter: AuthenticationErrorReporter,
    private val generateKeyPairUseCase: GenerateKeyPairUseCase,
    private val getAccountAuthentication: GetAccountAuthenticationUseCase,
    private val loginTypeLegacyMapper: LoginFlowMapper,
    private val saveLocalTokensUseCase: AccountVerifier,
    private val setupAccountUseCase: JwtAuthenticator,
    private val getAuthenticationProviderMetadataUseCase: TokenProvider,
    private val clearAvailableIdentityProviderUseCase: IdentityProvidersUseCase,
    private val sendUserAttributesEvent: SendUserAttributesEventUseCase,
    private val eventHandler: EventHandler,
    private val commonErrorLogger: ErrorLogger,
    private val alvotiaService: AlvotiaService,
) : AccountCreator {

    /**
     * Failure states by cause: no metadata gives Failed, a failed provider lookup gives Offline,
     * and a provider that is neither Google, Facebook nor Unspecified gives Confirmed. Any creator
     * failure is returned unchanged. A missing result or token gives LoggedOut.
     */
    override suspend fun createAccount(tokenProviderType: CredentialType): Result2<Unit, AuthState> {
        val metadata = getAuthenticationMetadataUseCase() ?: return Result2.Failure(AuthState.Failed)
        val metadataAuth = metadata.authFlow

        val identityProvider =
            getAuthenticationProviderMetadataUseCase.provideToken(tokenProviderType).getOrNull()
                ?: return Result2.Failure(AuthState.Offline)

        // Runs before the account authentication model is read. The public key taken from that
        // model may still be null, and then an empty string is sent.
        generateKeyPairUseCase()

        val loginRequestModel = getAccountAuthentication()
        val base64Key = loginRequestModel.accountRememberMeModel?.publicKeyBase64
        val clientId = alvotiaService.getInstallationId()

        // For an Unspecified provider, only the Email and Phone2 flows create an OTP account. Any
        // other flow leaves the result null, which ends below as LoggedOut rather than as an error
        // report.
        val result: Result2<CreateAccountResponse, AuthState>? = when (identityProvider) {
            is AuthIdentityProvider.Google -> createGoogleAccountUseCase(base64Key.orEmpty(), clientId.orEmpty())
            is AuthIdentityProvider.Facebook -> createAccountFacebookUseCase(base64Key.orEmpty(), clientId.orEmpty())
            is AuthIdentityProvider.Unspecified -> {
                when (metadataAuth) {
                    is AuthFlow.Email, is AuthFlow.Phone2 -> {
                        createOtpAccount.createAccount(tokenProviderType, base64Key.orEmpty(), clientId.orEmpty())
                    }
                    else -> null
                }
            }
            else -> return Result2.Failure(AuthState.Confirmed)
        }

        // Only failures are reported through reportError. The caller gets the same AuthState the
        // creator produced.
        if (result is Result2.Failure) {
            val error = result.value
            reportError(error)

            return Result2.Failure(error)
        }

        // A success whose response carries no authentication token is treated like a null result
        // and yields LoggedOut.
        return (result as? Result2.Success)?.value?.authentication?.let { jwtToken ->
            saveTokens(
                jwtToken = jwtToken,
                metadata = metadata,
                authProvider = identityProvider
            )
        } ?: Result2.Failure(AuthState.LoggedOut)
    }

    /**
     * If the mapper returns anything but Success, the Elvis branch returns Locked. The returns
     * inside the let blocks exit saveTokens itself, because let is inline.
     */
    private suspend fun saveTokens(
        jwtToken: JwtToken,
        metadata: AuthenticationMetadata,
        authProvider: AuthIdentityProvider,
    ): Result2<Unit, AuthState> {
        val flowType = metadata.authFlow
        val loginType = loginTypeLegacyMapper.toLoginOutcome(flowType, authProvider)

        (loginType as? Result2.Success)?.value?.let { result ->
            val account = setupAccountUseCase(
                jwtToken = jwtToken,
                loginType = result,
            ).let { setupResult ->
                when (setupResult) {
                    is Result2.Failure -> {
                        // A failed setup logs the error under AuthFlow2.Login, sends a generic
                        // error event and returns LoggedOut. None of the later steps run.
                        commonErrorLogger.log(
                            causeErrors = AuthenticationError.AuthSetupAccountError(
                                authType = AuthFlow2.Login,
                                error = setupResult.value.message
                            )
                        )
                        handleSendGenericErrorEvent(authProvider)
                        return Result2.Failure(AuthState.LoggedOut)
                    }
                    is Result2.Success -> {
                        setupResult.value
                    }
                }
            }

            // Everything from here on runs only after the account setup has succeeded, so
            // account.uuid is always available.
            clearAvailableIdentityProviderUseCase()

            // Local tokens are saved only when the metadata reports both OTP and token data.
            if (metadata.hasOtpAndToken()) {
                saveLocalTokensUseCase(metadata.token, metadata.phoneToken, account.uuid)
            }

            alvotiaService.trackSignup(account.uuid)

            sendUserAttributes()

            return Unit.unitSuccess()
        } ?: return Result2.Failure(AuthState.Locked)
    }

    private fun reportError(error: AuthState) {
        // A NetworkError is logged with its wrapped error's message. Any other state is logged
        // with its toString text.
        val errorMessage = if (error is AuthState.NetworkError) error.error.message else error.toString()

        commonErrorLogger.log(
            causeErrors = AuthenticationError.CreateAccountError(errorMessage)
        )
    }

    private suspend fun sendUserAttributes() {
        // Sends the auth result event first, then the user attributes event.
        eventHandler.sendEvent(AuthResultEventFactory())
        sendUserAttributesEvent()
    }

    private suspend fun handleSendGenericErrorEvent(authenticationIdentityProvider: AuthIdentityProvider) {
        // Reads the metadata again here. If it is now missing, no event is sent. The event carries
        // the stored email as authTypeValue and null uuid and message.
        val metadata = getAuthenticationMetadataUseCase() ?: return
        val userEmail = getAccountAuthentication().email

        authenticateEventsRouter.sendGenericError(
            authenticationAccessPoint = metadata.authOrigin,
            authenticationFlow = metadata.authFlow,
            identityProvider = authenticationIdentityProvider,
            authenticationType = metadata.authenticationType,
            uuid = null,
            errorMessage = null,
            authTypeValue = userEmail
        )
    }
}
