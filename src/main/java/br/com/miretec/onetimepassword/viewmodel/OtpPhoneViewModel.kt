/*
 * Drives the phone step of one-time-password login, writing effects and state into the shared
 * PhoneVerificationViewModel that the screen observes. loadChallenge stores an optional challenge
 * and posts the account data. Later, SMS or WhatsApp taps run the provider check from
 * IdentityProviderValidation. When a provider is found, they emit SendPhoneSaved with either the
 * stored challenge or a validated typed phone plus the account's ddi. The "not my phone" path
 * loads an email and opens a help web view, falling back to the plain help URL on failure.
 * loadChallenge should run before the taps, because the typed-phone path reads the account state
 * it posts.
 */
package br.com.miretec.onetimepassword.viewmodel

import android.net.Uri
import app.account.AccountSession
import androidx.lifecycle.viewModelScope
import data.loader.ResultLoader
import kotlinx.coroutines.launch
import app.login.otp.DoubleOtpHelpConfig
import auth.otp.LoginMethod
import auth.otp.PhoneVerificationStep
import auth.otp.PreConditionChallenge
import app.action3.Action2
import app.verification.PhoneVerificationViewModel
import otp.util.IdentityProviderValidation
import app.otp.usecase.HasIdentityProvidersUseCase
import app.otp.usecase.ProviderAvailabilityCheck
import app.validation2.PhoneValidator
import validation.BaseViewModel2
import app.result2.fold

class OtpPhoneViewModel(
    val model: PhoneVerificationViewModel,
    private val validatePhoneUseCase: PhoneValidator,
    private val accountInteractor: AccountSession,
    private val shouldValidateProviderUseCase: HasIdentityProvidersUseCase,
    private val getEmailAccountAuthenticationUseCase: ResultLoader,
    private val verifyIfProviderIsAvailableUseCase: ProviderAvailabilityCheck,
    private val otpEventRouter: Action2,
    private val otpRemoteConfigService: DoubleOtpHelpConfig
) : BaseViewModel2<PhoneVerificationViewModel>(), IdentityProviderValidation {

    override val viewState: PhoneVerificationViewModel
        get() = model

    /**
     * Set only by loadChallenge. When non-null, onNextButtonClick sends it and skips validation of
     * the typed phone.
     */
    private var preConditionChallenge: PreConditionChallenge? = null

    /**
     * The email is URL-encoded as a query value, so characters such as "+" or "&" reach the help
     * page intact.
     */
    private fun buildHelpUrl(email: String) = otpRemoteConfigService.getDoubleOtpHelpWebviewUrl() + "?email=${Uri.encode(email)}"

    private fun showMaskedPhone(phone: PreConditionChallenge) {
        model.effects.value = PhoneVerificationViewModel.Effect.ShowMaskedPhone(
            phone.maskedChallenge,
            otpRemoteConfigService.getDoubleOtpHelpWebviewUrl(),
            otpRemoteConfigService.isDoubleOtpHelpEnabled()
        )
    }

    /**
     * Read once at construction, then posted to addedItems and also to removedItems when
     * loadChallenge gets no challenge.
     */
    private val accountState = accountInteractor.getAccountState()

    /**
     * Returns true only for a non-empty phone that passes the validator. Empty input emits
     * Cancelled and an invalid number emits Empty, so callers emit nothing on failure.
     */
    private fun isPhoneValid(phone: String): Boolean {
        var isValid = false
        if (phone.isEmpty()) {
            model.effects.value = PhoneVerificationViewModel.Effect.Cancelled
        } else if (validatePhoneUseCase.isValidPhone(phone)) {
            isValid = true
        } else {
            model.effects.value = PhoneVerificationViewModel.Effect.Empty
        }
        return isValid
    }
    private fun showDefaultHelp() {
        model.effects.value =
            PhoneVerificationViewModel.Effect.ShowWebViewHelpDoubleOTP(otpRemoteConfigService.getDoubleOtpHelpWebviewUrl())
        model.state.value = PhoneVerificationViewModel.State.IDLE
    }

    private fun showHelpForEmail(email: String) {
        model.effects.value =
            PhoneVerificationViewModel.Effect.ShowWebViewHelpDoubleOTP(buildHelpUrl(email))
        model.state.value = PhoneVerificationViewModel.State.IDLE
    }

    /**
     * Shows LOADING and fires the event router before the email lookup. Both fold branches emit a
     * help effect and return the state to IDLE.
     */
    fun onNotMyPhoneClicked() {
        model.state.value = PhoneVerificationViewModel.State.LOADING
        this.otpEventRouter.perform()
        this.viewModelScope.launch {
            val result = getEmailAccountAuthenticationUseCase.invoke()
            result.fold(success = { showHelpForEmail(it) }, failure = { showDefaultHelp() })
        }
    }

    /**
     * Values go through postValue, so observers receive them asynchronously rather than inside
     * this call.
     */
    fun loadChallenge(challenge: PreConditionChallenge?) {
        model.addedItems.postValue(accountState)
        model.enabled.postValue(this.accountInteractor.hasAccount())
        this.preConditionChallenge = challenge

        // With no challenge, there is no masked phone to show, so the account state is posted to
        // removedItems instead.
        if (challenge != null) showMaskedPhone(challenge) else model.removedItems.postValue(accountState)
    }

    private fun onNextButtonClick(phone: String) = viewModelScope.launch {
        val challenge = preConditionChallenge
        if (challenge != null) {
            model.effects.value = PhoneVerificationViewModel.Effect.SendPhoneSaved(
                preConditionChallenge = challenge
            )
        } else if (isPhoneValid(phone)) {
            // If addedItems has no value yet, no effect is emitted and the tap does nothing.
            model.addedItems.value
                ?.let {
                    model.effects.value = PhoneVerificationViewModel.Effect.SendPhoneSaved(
                        phone = phone, ddi = it.ddi
                    )
                }
        }
    }

    /**
     * Starts as PhoneSignIn. It becomes PhoneSignOut on an SMS tap and PhoneSignIn on a WhatsApp
     * tap, set before the provider check runs.
     */
    var navigation: PhoneVerificationStep = PhoneVerificationStep.PhoneSignIn

    fun onSmsClick(phone: String) {
        viewModelScope.launch {
            navigation = PhoneVerificationStep.PhoneSignOut
            // A found provider calls onNextButtonClick, which launches its own coroutine. A
            // missing provider emits Reset so the screen can start over.
            verifyIfProviderIsAvailable(
                arrayOf(LoginMethod.OTP_SMS),
                { shouldValidateProviderUseCase() },
                { verifyIfProviderIsAvailableUseCase.isProviderAvailable(it) },
                onProviderFound = { onNextButtonClick(phone) },
                onProviderNotFound = {
                    model.effects.value = PhoneVerificationViewModel.Effect.Reset
                }
            )
        }
    }

    fun onWhatsAppClick(phone: String) {
        viewModelScope.launch {
            navigation = PhoneVerificationStep.PhoneSignIn
            // Same flow as onSmsClick, but it checks only the WhatsApp login method.
            verifyIfProviderIsAvailable(
                arrayOf(LoginMethod.OTP_WHATSAPP),
                { shouldValidateProviderUseCase() },
                { verifyIfProviderIsAvailableUseCase.isProviderAvailable(it) },
                onProviderFound = { onNextButtonClick(phone) },
                onProviderNotFound = {
                    model.effects.value = PhoneVerificationViewModel.Effect.Reset
                }
            )
        }
    }
}
