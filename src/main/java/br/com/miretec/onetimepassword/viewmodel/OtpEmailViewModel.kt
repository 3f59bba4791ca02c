/*
 * Validates the email typed on a one-time-password screen and reports the result through the
 * shared viewState's state and loading values. Each edit resets state to Idle and then validates
 * silently. The next button validates the trimmed address in button mode: empty or invalid input
 * posts an error state, and a valid one posts SendEmailSaved. Both paths run in viewModelScope
 * coroutines.
 */
package br.com.miretec.onetimepassword.viewmodel

import androidx.lifecycle.viewModelScope
import authentication.AuthenticationRemoteConfigService
import br.com.miretec.toolkit.validation.ValidationService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import validation.BaseViewModel2
import app.verification.EmailViewModel
import app.verification.EmailViewModel.EmailState

class OtpEmailViewModel(
    remoteConfigService: AuthenticationRemoteConfigService,
    override val viewState: EmailViewModel,
    private val validationService: ValidationService
) : BaseViewModel2<EmailViewModel>() {

    /**
     * Read once at construction into a new ArrayList, so later changes from the config service are
     * not seen here.
     */
    val emailDomains = ArrayList(remoteConfigService.getFoundationEmailDomains())

    fun onNextButtonClick(email: String): Job = viewModelScope.launch {
        // the trimmed address is validated and saved
        if (validateEmail(email.trim(), true))
            viewState.state.value = EmailState.SendEmailSaved(email.trim())
    }

    fun onFieldsChanged(email: String) {
        val cleanedEmail = email.trim()
        // Reset first, so an earlier error or saved state clears as the user types; with
        // buttonClick false, validation only toggles loading and never posts an error.
        viewState.state.value = EmailState.Idle
        viewModelScope.launch { validateEmail(cleanedEmail) }
    }

    /**
     * Returns true only for a non-empty address the validation service accepts, and then sets
     * loading to true. For example, "   " trimmed to "" takes the empty branch and returns false.
     */
    private fun validateEmail(email: String, buttonClick: Boolean = false): Boolean {
        when {
            email.isEmpty() -> {
                viewState.loading.value = false
                if (buttonClick) {
                    viewState.state.value = EmailState.SendEmptyEmail(buttonClick)
                }
            }
            !validationService.validateEmail(email) -> {
                viewState.loading.value = false
                if (buttonClick) {
                    viewState.state.value = EmailState.SendInvalidEmail(buttonClick)
                }
            }
            else -> {
                viewState.loading.value = true
                return true
            }
        }
        return false
    }
}
