/*
 * Drives an email one-time-password screen by writing each outcome into the shared OtpViewModel
 * fields that the screen observes. A send starts in sendEmailCode, which runs the provider check
 * first on a resend. It then calls sendOtpEmail, which tries the email-based request and falls
 * back to the auth-context request only when no code came back. A successful send stores the
 * returned key in otpChallenge, and validateOtpCode needs that key before it can exchange the
 * typed code for a token. The state flag marks a request in progress.
 */
package br.com.miretec.onetimepassword.viewmodel

import androidx.lifecycle.viewModelScope
import validation.BaseViewModel2
import auth.otp.AuthorizationOtpCode
import auth.otp.LoginMethod
import auth.otp.OtpCredential
import auth.otp.SendOtpResult
import otp.util.IdentityProviderValidation
import kotlinx.coroutines.launch
import error.logging.ErrorLogger
import app.resources.ids8.OtpStrings
import app.ui.StringResolver
import app.result2.Result2
import otp.scenario.OneTimePasswordScenario
import app.otp.usecase.FetchAuthContextUseCase
import app.otp.usecase.HasIdentityProvidersUseCase
import app.otp.usecase.ProviderAvailabilityCheck
import app.otp.usecase.RequestOtpUseCase
import app.otp.usecase.VerifyOtpCodeUseCase
import app.verification.OtpViewModel

class OtpCodeEmailViewModel(
    val model: OtpViewModel,
    private val otpSendEmailCodeV2UseCase: RequestOtpUseCase,
    private val otpSendEmailCodeV3UseCase: FetchAuthContextUseCase,
    private val otpRequestAccessTokenV2UseCase: VerifyOtpCodeUseCase,
    private val shouldValidateProviderUseCase: HasIdentityProvidersUseCase,
    private val verifyIfProviderIsAvailableUseCase: ProviderAvailabilityCheck,
    private val stringResourceProvider: StringResolver,
    private val errorLogger: ErrorLogger
) : BaseViewModel2<OtpViewModel>(), IdentityProviderValidation {

    override val viewState: OtpViewModel
        get() = model

    /**
     * Empty until showSendSuccess stores a sent code's key; validateOtpCode treats a blank value
     * as meaning no code was sent.
     */
    private var otpChallenge = String()

    private fun maskEmailAddress(emailChallenge: String): String {
        var maskedEmail = ""
        // The input is expected to contain "@", since index 1 of the split is read.
        val split = emailChallenge.split("@")

        val emailAddress = split[0]
        val domain = split[1]

        if (emailAddress != null && domain != null) {
            maskedEmail =
                "${emailAddress.substring((emailAddress.lastIndex - 3).coerceAtLeast(0))}@$domain"
        }
        return maskedEmail
    }

    fun showUnknownError() {
        model.code.value = stringResourceProvider.getString(OtpStrings.unknownErrorMessage)
        model.resendEnabled.value = true
    }

    private fun showSendSuccess(otpCode: AuthorizationOtpCode, isResendAction: Boolean, message: String) {
        model.state.value = false
        model.countdown.postValue(otpCode.timeoutInSeconds)
        model.loading.value = OtpViewModel.OtpState.OtpSent(isResendAction, message)
        // Saving the key here is what lets validateOtpCode send a code later, and each new
        // successful send replaces the previous key.
        otpChallenge = otpCode.key
    }

    private fun showSendFailure(error: SendOtpResult) {
        model.state.value = false
        model.loading.value = OtpViewModel.OtpState.OtpError(error)
    }

    private fun handleSendError(error: SendOtpResult) {
        model.state.value = false
        model.loading.value = OtpViewModel.OtpState.Resending
        // Maps the failure kind to a state: RetryAllowed to Resending, TimedOut to Verifying, and
        // any other result to Cancelled.
        when (error) {
            is SendOtpResult.RetryAllowed -> {
                model.loading.value = OtpViewModel.OtpState.Resending
            }
            is SendOtpResult.TimedOut -> {
                model.loading.value = OtpViewModel.OtpState.Verifying
            }
            else -> {
                model.loading.value = OtpViewModel.OtpState.Cancelled
            }
        }
    }

    private fun showEmailError(token: String) {
        model.loading.value = OtpViewModel.OtpState.CodeValidated(token)
    }

    fun showInitialState() {
        model.loading.value = OtpViewModel.OtpState.Loading
    }

    fun sendEmailCode(otpCredential: OtpCredential.EmailCredential, resend: Boolean = false) = viewModelScope.launch {
        if (resend) {
            // On resend, the send is routed through the provider check with the OTP_EMAIL method,
            // the two use-case checks, the send itself and a fallback that sets the Timeout state.
            verifyIfProviderIsAvailable(
                    arrayOf(LoginMethod.OTP_EMAIL),
                    { shouldValidateProviderUseCase() },
                    { verifyIfProviderIsAvailableUseCase.isProviderAvailable(it) },
                    { sendOtpEmail(otpCredential, resend) },
                    { model.loading.value = OtpViewModel.OtpState.Timeout })
            return@launch
        }

        sendOtpEmail(otpCredential, resend)
    }

    private fun sendOtpEmail(otpCredential: OtpCredential.EmailCredential, isResendAction: Boolean) = viewModelScope.launch {
        // Marks a request in progress; showSendSuccess and showSendFailure set it back to false.
        model.state.value = true
        // Without an email the V2 request is skipped and only the pre-condition challenge is
        // tried.
        otpCredential.email?.let { v2ChallengeId ->
            val sentCode = when (val result = otpSendEmailCodeV2UseCase(v2ChallengeId)) {
                is Result2.Success -> {
                    showSendSuccess(
                        result.value,
                        isResendAction,
                        stringResourceProvider.formatString(OtpStrings.emailCodeSentMessage, v2ChallengeId)
                    )
                    result.value
                }
                is Result2.Failure -> {
                    showSendFailure(result.value)
                    null
                }
            }
            // The V3 request is only made when the V2 request sent no code
            if (sentCode != null) return@launch
        }

        // Reached when there is no email or the V2 request failed; a credential with neither value
        // leaves the in-progress flag set and changes nothing else.
        otpCredential.preConditionChallenge?.let { v3OtpCredential ->
            val result = otpSendEmailCodeV3UseCase(v3OtpCredential.authContextId)
            when (result) {
                is Result2.Success -> showSendSuccess(
                    result.value,
                    isResendAction,
                    stringResourceProvider.formatString(
                        OtpStrings.maskedEmailCodeSentMessage,
                        maskEmailAddress(v3OtpCredential.maskedChallenge)
                    )
                )
                is Result2.Failure -> showSendFailure(result.value)
            }
        }
    }

    fun validateOtpCode(authCode: String) = viewModelScope.launch {
        // The challenge is only known after a code was sent successfully
        if (otpChallenge.isBlank()) {
            // Logs the current flag and state so that a validation attempted without a sent code
            // can be traced, then ends in Completed.
            errorLogger.log(OneTimePasswordScenario.EmailOtpScenario(model.state.value, model.loading.value?.toString()))
            model.state.value = false
            model.loading.value = OtpViewModel.OtpState.Completed
            return@launch
        }
        model.state.value = true
        // Success hands the returned token to showEmailError, which sets CodeValidated; failure
        // goes to handleSendError.
        when (val result = otpRequestAccessTokenV2UseCase(otpChallenge, authCode)) {
            is Result2.Success -> showEmailError(result.value)
            is Result2.Failure -> handleSendError(result.value)
        }
    }
}
