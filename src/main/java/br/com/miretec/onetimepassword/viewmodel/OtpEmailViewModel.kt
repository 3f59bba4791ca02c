package br.com.miretec.onetimepassword.viewmodel

import androidx.lifecycle.y_2
import authentication.AuthenticationRemoteConfigService
import br.com.miretec.toolkit.validation.ValidationService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import validation.BaseViewModel2
import app.verification.EmailViewModel
import app.verification.EmailViewModel.EmailState

class OtpEmailViewModel(
    remoteConfigService: AuthenticationRemoteConfigService,
    override val model: EmailViewModel,
    private val validationService: ValidationService
) : BaseViewModel2<EmailViewModel>(), y_2 {

    /**
     * Copied into a mutable list once at construction, so later remote config changes are not seen
     * by this instance.
     */
    val emailDomains = ArrayList(remoteConfigService.getFoundationEmailDomains())

    fun onNextButtonClick(email: String): Job = launch {
        // the trimmed address is validated, the address as entered is saved
        if (validateEmail(email.trim(), true))
            model.state.value = EmailState.EmailSaved(email)
    }

    fun onFieldsChanged(email: String) {
        val cleanedEmail = email.trim()
        // State is reset to Idle before validating, so an error shown after a button click clears
        // as soon as the user edits the field.
        model.state.value = EmailState.Idle
        launch { validateEmail(cleanedEmail) }
    }

    /**
     * Returns true only for a non-empty address that passes the validation service; error states
     * are published only when buttonClick is true, so typing never shows an error.
     */
    private fun validateEmail(email: String, buttonClick: Boolean = false): Boolean {
        when {
            email.isEmpty() -> {
                model.loading.value = false
                if (buttonClick) {
                    model.state.value = EmailState.EmptyEmail(buttonClick)
                }
            }
            !validationService.isValidEmail(email) -> {
                model.loading.value = false
                if (buttonClick) {
                    model.state.value = EmailState.InvalidEmail(buttonClick)
                }
            }
            else -> {
                // Loading is set to true on success for both typing and button clicks.
                model.loading.value = true
                return true
            }
        }
        return false
    }
}
