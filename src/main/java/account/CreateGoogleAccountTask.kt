/*
 * Creates an account through the Google account creator and turns the outcome into the next
 * ScreenState. fetchNext first reads authentication metadata, generates a key pair and reads the
 * local account and installation id, then calls the creator. On success it maps the metadata to a
 * legacy login credential, sets up the session, may save local tokens, sends a result event and
 * clears identity providers. Each failure stops the flow at that point and returns an ErrorState
 * or a dismissal chosen from the failure's AuthState.
 */
package account

import android.content.Context
import analytics.events.model.AuthResultEventFactory
import analytics.events2.EventHandler
import app.authentication.login.GenerateKeyPairUseCase
import app.authentication.login.LoginSessionHandlerContract
import app.alvotia.AlvotiaService
import app.otp.usecase.IdentityProvidersUseCase
import app.result2.Result2
import app.shared.factories.LoginFlowMapper
import account.usecase2.GetAccountAuthenticationUseCase
import account.verification.AccountVerifier
import authentication.GetAuthenticationMetadataUseCase
import authentication.analytics.AuthenticationErrorReporter
import authentication.createaccount.GoogleAccountCreator
import auth3.AuthState
import resources.R
import screenstate.ScreenState

/**
 * The context is used only to resolve localized error strings.
 */
internal class AppCreateGoogleAccountTask(
    private val context: Context,
    private val createGoogleAccountUseCase: GoogleAccountCreator,
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val generateKeyPairUseCase: GenerateKeyPairUseCase,
    private val getAccountAuthentication: GetAccountAuthenticationUseCase,
    private val authenticateEventsRouter: AuthenticationErrorReporter,
    private val saveLocalTokensUseCase: AccountVerifier,
    private val loginTypeLegacyMapper: LoginFlowMapper,
    private val setupGoogleAuthenticatedAccountUseCase: LoginSessionHandlerContract,
    private val clearAvailableIdentityProviderUseCase: IdentityProvidersUseCase,
    private val eventHandler: EventHandler,
    private val alvotiaService: AlvotiaService,
) : SignUpTask {
    /**
     * Returns DismissedByUser only when creation, credential mapping and session setup all
     * succeed. Any earlier failure returns at once, so the later steps never run.
     */
    override suspend fun fetchNext(): ScreenState {
        val metadata = getAuthenticationMetadataUseCase.invoke() ?: return ScreenState.ErrorState(
            context.getString(R.string.error_generic)
        )

        // This runs before the local account is read, so the public key read below is read after
        // key generation.
        generateKeyPairUseCase.invoke()

        val localAccount = getAccountAuthentication.invoke()
        // May be null when no remember-me model exists; it is passed on as empty rather than
        // failing.
        val accountPublicKey = localAccount.accountRememberMeModel?.publicKeyBase64
        // A null installation id, like a null public key, is sent to the creator as an empty
        // string.
        val deviceHash = alvotiaService.getInstallationId()

        return when (val result = createGoogleAccountUseCase(accountPublicKey.orEmpty(), deviceHash.orEmpty())) {
            is Result2.Success -> {
                // A mapping Failure becomes null and returns a generic error, so session setup
                // never runs without a legacy credential.
                val credentialLegacyModel = loginTypeLegacyMapper.toLoginOutcome(
                    authenticationFlow = metadata.authFlow,
                    authenticationIdentityProvider = metadata.authIdentityProvider
                )
                val credentialLegacy = when (credentialLegacyModel) {
                    is Result2.Success -> credentialLegacyModel.value
                    is Result2.Failure -> null
                } ?: return ScreenState.ErrorState(context.getString(R.string.error_generic))

                // Only the failure case is acted on. The success value is discarded.
                when (
                    setupGoogleAuthenticatedAccountUseCase.setup(
                        result.value.authentication,
                        credentialLegacy,
                        result.value.user
                    )
                ) {
                    is Result2.Success -> Unit
                    is Result2.Failure -> return ScreenState.ErrorState(context.getString(R.string.error_generic))
                }

                // Tokens are saved only when the user id is non-null and the metadata reports OTP
                // and token. With a null id this step is skipped silently, and the flow still
                // succeeds.
                result.value.user.id?.takeIf { metadata.hasOtpAndToken() }?.let { userId ->
                    // the first parameter keeps its default value
                    saveLocalTokensUseCase(phoneToken = metadata.phoneToken, userAccountId = userId)
                }

                // The event is sent and providers are cleared only after session setup succeeds.
                sendEvent()
                clearAvailableIdentityProviderUseCase()
                ScreenState.Dismissed.DismissedByUser
            }

            is Result2.Failure -> when (result.value) {
                is AuthState.Resent -> ScreenState.Dismissed.DismissedAutomatically
                is AuthState.Unknown -> ScreenState.ErrorState(context.getString(R.string.error_generic))
                is AuthState.AccountExists -> ScreenState.ErrorState(context.getString(R.string.error_account_exists))
                is AuthState.AccountBlocked -> ScreenState.ErrorState(context.getString(R.string.error_account_blocked))
                else -> {
                    // Only failure states not matched above report a generic error event. Resent,
                    // Unknown, AccountExists and AccountBlocked return without reporting.
                    handleSendGenericErrorEvent()
                    ScreenState.ErrorState(context.getString(R.string.error_generic))
                }
            }
        }
    }


    /**
     * Reads the metadata again. If it is null, no event is sent, and the caller still shows the
     * generic error. The email comes from a fresh read of the local account.
     */
    private suspend fun handleSendGenericErrorEvent() {
        val metadata = getAuthenticationMetadataUseCase() ?: return

        authenticateEventsRouter.sendGenericError(
            metadata.authOrigin,
            metadata.authFlow,
            metadata.authIdentityProvider,
            metadata.authenticationType,
            uuid = null,
            errorMessage = null,
            authTypeValue = getAccountAuthentication().email
        )
    }

    /**
     * Sends a new AuthResultEventFactory as the event arguments and returns whatever sendEvent
     * returns.
     */
    private fun sendEvent() = eventHandler.sendEvent(args = AuthResultEventFactory())
}
