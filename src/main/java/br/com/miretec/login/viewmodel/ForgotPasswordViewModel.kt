/*
 * Backs a password-recovery screen. Each text change enables the send button only for non-empty
 * input. A send click first records an analytics event with the stored origin, then checks the
 * address against Android's email pattern, and only on a match pushes it into emailToSend, which
 * recoveryPassword maps to a repository call. onScreenCreated must run before onSendEmailClick
 * because origin is lateinit.
 */
package br.com.miretec.login.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.util.Patterns
import br.com.miretec.core.events.AccountEventsUseCases
import br.com.miretec.core.resource.Resource
import br.com.miretec.login.business.AccountRepository
import br.com.miretec.login.business.ForgotPasswordOrigin
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    accountRepository: AccountRepository,
    private val accountEventsUseCases: AccountEventsUseCases
) : ViewModel() {

    val enableButton = MutableLiveData<Boolean>()

    private val emailToSend: MutableLiveData<String> = MutableLiveData()

    /**
     * switchMap starts one repository call per address pushed into emailToSend and drops the
     * previous one, so nothing is sent until a valid click happens.
     */
    val recoveryPassword: LiveData<Resource<Unit>> = Transformations
        .switchMap(emailToSend) { email ->
            accountRepository.recoveryPassword(email)
        }

    val isEmailValid: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var origin: ForgotPasswordOrigin

    fun onScreenCreated(origin: ForgotPasswordOrigin) {
        this.origin = origin
    }

    fun onEmailTextChangeListener(email: String) {
        val isNotEmalEmpty = email.isNotEmpty()

        enableButton.value = isNotEmalEmpty
    }

    fun onSendEmailClick(email: String) {
        // The click event is logged before validation, so invalid addresses are counted too.
        accountEventsUseCases.clickRecoverPassword(origin)

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            isEmailValid.value = false
            return
        }

        isEmailValid.value = true
        emailToSend.value = email
    }
}
