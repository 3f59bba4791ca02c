/*
 * Runs the email challenge for a phone-authenticated user and turns the outcome into a
 * ScreenState. The phone token and the phone identity provider from the authentication metadata
 * are both required, and if either is null the generic error is returned without calling the
 * challenge. On success the masked email from the result is stored on the account. On failure,
 * only an AuthState.Initial outcome is mapped by challenge type, and any other failure falls back
 * to the generic error.
 */
package app.authentication.task

import account.usecase2.UpdateAccountMaskedEmail
import android.content.Context
import app.authentication.AuthenticationError
import app.authentication.R
import app.authentication.login.ChallengeEmailUseCase
import app.injection.factory.GetTokenMetadataUseCase
import app.result2.Result2
import app.screen.CredentialType
import app.ui.asExhaustive
import auth3.AuthState
import authentication.GetAuthenticationMetadataUseCase
import authentication2.ChallengeType
import error.logging.ErrorLogger
import screenstate.ScreenState

class AppChallengeEmailTask(
    private val context: Context,
    private val getTokenMetadataUseCase: GetTokenMetadataUseCase,
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val challengeEmailUseCase: ChallengeEmailUseCase,
    private val updateAccountMaskedEmail: UpdateAccountMaskedEmail,
    private val commonErrorLogger: ErrorLogger,
) : ChallengeEmailTask {

    /**
     * The JVM getter is renamed because the default name getGenericError would clash with the
     * private getGenericError() function below. The lazy delegate reads the string from resources
     * on first use and then reuses it.
     */
    @get:JvmName("genericErrorLazy")
    private val genericError: ScreenState.ErrorState by lazy {
        ScreenState.ErrorState(context.getString(R.string.generic_error_message))
    }

    override suspend fun execute(challengeType: ChallengeType) =
        getTokenMetadataUseCase(CredentialType.PHONE)
            ?.let { token ->
                getAuthenticationMetadataUseCase()
                    ?.authPhoneIdentityProvider
                    ?.let { identityProvider ->
                        when (
                            val result = challengeEmailUseCase(
                                identityProvider = identityProvider,
                                token = token,
                            )
                        ) {
                            is Result2.Success -> {
                                // The stored masked email is the success payload of the challenge
                                // use case, and it is written before the screen reports success.
                                updateAccountMaskedEmail(result.value)
                                ScreenState.Success.SuccessFirst
                            }
                            is Result2.Failure -> {
                                // An Initial failure is not always an error: a regular phone login
                                // continues as SuccessSecond, while a new-login suggestion is
                                // logged and shown with its own message.
                                if (result.value is AuthState.Initial) {
                                    val screenState = when (challengeType) {
                                        ChallengeType.REGULAR_PHONE_LOGIN -> ScreenState.Success.SuccessSecond
                                        ChallengeType.NEW_LOGIN_SUGGESTION -> {
                                            commonErrorLogger.log(
                                                causeErrors = AuthenticationError.NewLoginSuggestionError,
                                            )
                                            ScreenState.ErrorState(context.getString(R.string.new_login_suggestion_error_message))
                                        }
                                    }.asExhaustive

                                    screenState
                                } else getGenericError()
                            }
                        }
                    }
            }
            ?: getGenericError()

    /**
     * All generic-error paths return the same cached ErrorState instance.
     */
    private fun getGenericError(): ScreenState.ErrorState {
        return genericError
    }

}
