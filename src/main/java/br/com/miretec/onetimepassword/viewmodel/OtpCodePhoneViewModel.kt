/*
 * Drives the phone one-time-password screen: it sends a code by SMS or WhatsApp, then checks the
 * code the user types, and it reports every outcome through the shared SendCodeViewModel's
 * loading, state, code, resendEnabled and countdown fields. sendPhoneCode picks the channel from
 * the credential type. On a resend it first checks the provider's availability. It then sends to
 * either a plain phone account or a pre-condition challenge. A successful send stores the returned
 * key in contextId, and validateOtpCode needs that key, so a send must succeed before any code can
 * be checked.
 */
package br.com.miretec.onetimepassword.viewmodel

import androidx.lifecycle.viewModelScope
import app.otp.usecase.CheckAuthContextUseCase
import app.otp.usecase.HasIdentityProvidersUseCase
import app.otp.usecase.PhoneOtpRequestUseCase
import app.otp.usecase.ProviderAvailabilityCheck
import app.otp.usecase.ResendOtpUseCase
import app.otp.usecase.VerifyOtpCodeUseCase
import app.otp.usecase.VerifyPhoneAccountUseCase
import app.resources.ids8.OtpStrings
import app.ui.StringResolver
import app.verification.SendCodeViewModel
import app.verification.SendCodeViewModel.SendCodeState
import auth.otp.AuthorizationOtpCode
import auth.otp.LoginMethod
import auth.otp.OtpCredential
import auth.otp.OtpCredential.EmailCredential
import auth.otp.OtpCredential.NoCredential
import auth.otp.OtpCredential.SmsCredential
import auth.otp.OtpCredential.WhatsAppCredential
import auth.otp.PreConditionChallenge
import auth.otp.SendOtpResult
import app.phone2.PhoneAccount
import error.logging.ErrorLogger
import otp.scenario.OneTimePasswordScenario
import otp.util.IdentityProviderValidation
import kotlinx.coroutines.launch
import validation.BaseViewModel2
import app.result2.fold

@Suppress("TooManyFunctions")
class OtpCodePhoneViewModel(
    val model: SendCodeViewModel,
    private val otpSendSmsCodeV2UseCase: PhoneOtpRequestUseCase,
    private val otpSendSmsCodeV3UseCase: CheckAuthContextUseCase,
    private val otpSendWhatsAppCodeV2UseCase: VerifyPhoneAccountUseCase,
    private val otpSendWhatsAppCodeV3UseCase: ResendOtpUseCase,
    private val requestOtpAccessTokenV2UseCase: VerifyOtpCodeUseCase,
    private val shouldValidateProviderUseCase: HasIdentityProvidersUseCase,
    private val verifyIfProviderIsAvailableUseCase: ProviderAvailabilityCheck,
    private val stringResourceProvider: StringResolver,
    private val errorLogger: ErrorLogger
) : BaseViewModel2<SendCodeViewModel>(), IdentityProviderValidation {

    /**
     * The base class reads the screen state through this property, which is the same instance as
     * the injected model.
     */
    override val viewState: SendCodeViewModel
        get() = model

    /**
     * This holds the key from the latest successful send and is replaced on every resend. It is
     * empty until the first success, and validateOtpCode checks for that empty value.
     */
    private var contextId = ""

    /**
     * Maps a failed code check to a screen state: TimedOut gives Invalid, RetryAllowed gives Idle,
     * and any other result gives Cancelled. The line before the when briefly sets Invalid, and the
     * branch then replaces it.
     */
    private fun handleValidationError(result: SendOtpResult) {
        model.loading.value = false
        model.state.value = SendCodeState.Invalid
        when (result) {
            is SendOtpResult.TimedOut -> model.state.value = SendCodeState.Invalid
            is SendOtpResult.RetryAllowed -> model.state.value = SendCodeState.Idle
            else -> model.state.value = SendCodeState.Cancelled
        }
    }

    private fun handleSendError(result: SendOtpResult) {
        model.loading.value = false
        model.state.value = SendCodeState.SendCodeError(result)
    }

    /**
     * The success state carries the current resendEnabled text, so whatever enableResend set last
     * is shown with it.
     */
    private fun handleSendSuccess(authorizationOtpCode: AuthorizationOtpCode, resend: Boolean, deliveryDestination: String) {
        model.loading.value = false
        model.state.value = SendCodeState.SendCodeSuccess(
            resend,
            model.resendEnabled.value,
            deliveryDestination
        )
        // postValue is used for the timeout, so observers get it on the main thread later, after
        // the state assignment above.
        model.code.postValue(authorizationOtpCode.timeoutInSeconds)
        contextId = authorizationOtpCode.key
    }

    /**
     * A first send goes straight out. A resend only goes out if the availability check finds the
     * SMS provider; otherwise loading stops and the state becomes Sending.
     */
    private suspend fun handleSmsAvailability(
        resend: Boolean,
        smsCredential: SmsCredential
    ) {
        // On resend, the provider's availability is checked before sending again
        if (resend) {
            verifyIfProviderIsAvailable(
                arrayOf(LoginMethod.OTP_SMS),
                isValidationEnabled = shouldValidateProviderUseCase::invoke,
                isProviderAvailable = verifyIfProviderIsAvailableUseCase::isProviderAvailable,
                onProviderFound = { sendSmsCode(smsCredential, resend) },
                onProviderNotFound = {
                    model.loading.value = false
                    model.state.value = SendCodeState.Sending
                },
            )
        } else {
            sendSmsCode(smsCredential, resend)
        }
    }

    /**
     * This follows the same rule as the SMS path, but it checks the WhatsApp provider instead.
     */
    private suspend fun handleWhatsappAvailability(
        resend: Boolean,
        whatsappCredential: WhatsAppCredential
    ) {
        // On resend, the provider's availability is checked before sending again
        if (resend) {
            verifyIfProviderIsAvailable(
                arrayOf(LoginMethod.OTP_WHATSAPP),
                isValidationEnabled = shouldValidateProviderUseCase::invoke,
                isProviderAvailable = verifyIfProviderIsAvailableUseCase::isProviderAvailable,
                onProviderFound = { sendWhatsappCode(whatsappCredential, resend) },
                onProviderNotFound = {
                    model.loading.value = false
                    model.state.value = SendCodeState.Sending
                },
            )
        } else {
            sendWhatsappCode(whatsappCredential, resend)
        }
    }

    /**
     * This is called when the resend option opens up. It loads the default resend text and turns
     * on the countdown flag.
     */
    fun enableResend() {
        model.resendEnabled.value =
            stringResourceProvider.getString(OtpStrings.defaultResendMessage)
        model.countdown.value = true
    }


    /**
     * Keeps only the tail of the masked value, so "*****1234" becomes "1234". A value shorter than
     * four characters comes back whole.
     */
    private fun getLastFourDigits(maskedPhone: String): String {
        return maskedPhone.takeLast(4)
    }

    private fun emitAuthCode(token: String) {
        model.state.value = SendCodeState.CodeValidatedSend(token)
    }

    /**
     * A phone account takes priority. The elvis branch runs only when phoneAccount is null,
     * because the inner launch always returns a Job. If both fields are null, nothing is sent.
     */
    private fun sendSmsCode(otpCredential: SmsCredential, resend: Boolean) = viewModelScope.launch {
        otpCredential.phoneAccount?.let {
            sendSmsCodeWithPhone(it, resend)
        } ?: otpCredential.preConditionChallenge?.let {
            sendSmsCodeWithContextId(it, resend)
        }
    }

    /**
     * The challenge's auth context id goes to the use case. The message only shows the last four
     * characters of the masked challenge.
     */
    private fun sendSmsCodeWithContextId(contextId: PreConditionChallenge, resend: Boolean) =
        viewModelScope.launch {
            otpSendSmsCodeV3UseCase(contextId.authContextId)
                .fold(
                    success = {
                        handleSendSuccess(
                            it,
                            resend,
                            stringResourceProvider.formatString(
                                OtpStrings.sentToPhoneMasked,
                                getLastFourDigits(contextId.maskedChallenge)
                            )
                        )
                    },
                    failure = {
                        handleSendError(it)
                    }
                )
        }

    /**
     * The message shows the account's full number, unlike the challenge path, which shows a masked
     * tail.
     */
    private fun sendSmsCodeWithPhone(phoneAccount: PhoneAccount, resend: Boolean) = viewModelScope.launch {
        otpSendSmsCodeV2UseCase.requestOtp(phoneAccount)
            .fold(
                success = {
                    handleSendSuccess(
                        it,
                        resend,
                        stringResourceProvider.formatString(
                            OtpStrings.sentToPhone,
                            phoneAccount.number
                        )
                    )
                },
                failure = {
                    handleSendError(it)
                }
            )
    }

    /**
     * The selection rule is the same as sendSmsCode: use the phone account first, fall back to the
     * challenge, and send nothing if both are absent.
     */
    private fun sendWhatsappCode(otpCredential: WhatsAppCredential, resend: Boolean) =
        viewModelScope.launch {
            otpCredential.phoneAccount?.let {
                sendWhatsappCodeWithPhone(it, resend)
            } ?: otpCredential.preConditionChallenge?.let {
                sendWhatsappCodeWithContextId(it, resend)
            }
        }

    private fun sendWhatsappCodeWithContextId(contextId: PreConditionChallenge, resend: Boolean) =
        viewModelScope.launch {
            // This invokes the ResendOtpUseCase instance with the challenge's auth context id.
            // Both outcomes go through the shared success and error handlers.
            otpSendWhatsAppCodeV3UseCase(contextId.authContextId)
                .fold(
                    success = {
                        handleSendSuccess(
                            it,
                            resend,
                            stringResourceProvider.formatString(
                                OtpStrings.sentToPhoneMasked,
                                getLastFourDigits(contextId.maskedChallenge)
                            )
                        )
                    },
                    failure = {
                        handleSendError(it)
                    }
                )
        }

    private fun sendWhatsappCodeWithPhone(phoneAccount: PhoneAccount, resend: Boolean) = viewModelScope.launch {
        // This sends to a plain phone account through VerifyPhoneAccountUseCase.execute.
        otpSendWhatsAppCodeV2UseCase.execute(phoneAccount)
            .fold(
                success = {
                    handleSendSuccess(
                        it,
                        resend,
                        stringResourceProvider.formatString(
                            OtpStrings.sentToPhone,
                            phoneAccount.number
                        )
                    )
                },
                failure = {
                    handleSendError(it)
                }
            )
    }

    fun showLoading() {
        model.state.value = SendCodeState.Loading
    }

    /**
     * This is the entry point for both the first send and a resend. Loading is posted as true
     * before dispatch. Email and no-credential inputs send nothing here.
     */
    fun sendPhoneCode(otpCredential: OtpCredential, resend: Boolean = false) = viewModelScope.launch {
        model.loading.postValue(true)
        when (otpCredential) {
            is SmsCredential -> {
                handleSmsAvailability(resend, otpCredential)
            }

            is WhatsAppCredential -> {
                handleWhatsappAvailability(resend, otpCredential)
            }

            is EmailCredential -> Unit
            NoCredential -> Unit
        }
    }

    /**
     * Checks the typed code against the key stored by the last successful send. A successful check
     * publishes the returned token as CodeValidatedSend.
     */
    fun validateOtpCode(authCode: String) = viewModelScope.launch {
        // If no send has succeeded, there is no key. The check is skipped: loading is cleared, the
        // current loading and state are logged, and the flow ends as Completed.
        if (contextId.isBlank()) {
            model.loading.value = false
            errorLogger.log(
                OneTimePasswordScenario.PhoneOtpScenario(
                    isLoading = model.loading.value,
                    currentAction = model.state.value?.toString()
                )
            )
            model.state.value = SendCodeState.Completed
            return@launch
        }

        // Loading is only set here, once a key is known to exist. The failure handler clears it,
        // but the success path leaves it as it is.
        model.loading.value = true

        requestOtpAccessTokenV2UseCase(
            authCodeKey = contextId,
            code = authCode
        ).fold(
            success = {
                emitAuthCode(it)
            },
            failure = {
                handleValidationError(it)
            }
        )
    }

}
