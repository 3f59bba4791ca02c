/*
 * Backs a reset-password screen opened with a login token. A reset click validates the password,
 * then checks it against the confirmation, and reports the first failure through validation. Only
 * a password that passes both goes into newPassword. That triggers resetPassword, which ends any
 * active session and calls the repository with the password and the stored token. onScreenCreated
 * must supply the token before any reset can run.
 */
package br.com.miretec.login.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.login.business.AccountRepository
import br.com.miretec.me.business.ChangePasswordOrigin
import br.com.miretec.toolkit.validation.ValidationService
import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(
    accountRepository: AccountRepository,
    sessionRepository: SessionRepository,
    private val meEventsUseCases: MeEventsUseCases,
    private val validationService: ValidationService
) : ViewModel() {

    val validation: MutableLiveData<ValidationError> = MutableLiveData()

    private val newPassword: MutableLiveData<String> = MutableLiveData()

    /**
     * Read inside the switchMap, so a reset fired before onScreenCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginToken: String

    val resetPassword: LiveData<Resource<Unit>> = Transformations
        .switchMap(newPassword) {
            // An existing session is logged out before the reset request, so the reset never runs
            // under a previously logged-in user.
            if (sessionRepository.isLogged()) {
                sessionRepository.logout()
            }
            accountRepository.resetPassword(it, loginToken)
        }

    fun onScreenCreated(loginToken: String) {
        this.loginToken = loginToken
    }

    fun onResetPasswordClick(
        password: String,
        passwordConfirmation: String
    ) {
        // The strength check runs first, so a weak password with a mismatched confirmation yields
        // INVALID_ERROR, not MATCH_ERROR; validation is left unchanged on success.
        if (!validationService.validatePassword(password)) {
            validation.value = ValidationError.INVALID_ERROR
        } else if (password != passwordConfirmation) {
            validation.value = ValidationError.MATCH_ERROR
        } else {
            newPassword.value = password
        }
    }

    /**
     * Records the view event with DEEPLINK as the fixed origin, on every resume.
     */
    fun onResetPasswordResume() {
        meEventsUseCases.viewChangePassword(ChangePasswordOrigin.DEEPLINK)
    }

    enum class ValidationError {
        MATCH_ERROR, INVALID_ERROR
    }
}
