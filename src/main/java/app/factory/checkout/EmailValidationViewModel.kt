/*
 * Holds an email-entry screen's state as LiveData and derives everything the view binds to from
 * it. One state value drives four visibility flags, and each email change is run through the
 * validation service to pick the continue button text.
 */
package app.factory.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.livedata.SingleLiveEvent2
import app.livedata.NonNullLiveData
import app.res.ids7.ResourceIds
import br.com.miretec.toolkit.validation.ValidationService
import validation.ViewModelBase

class EmailValidationViewModel(
    private val validationService: ValidationService,
    val action: SingleLiveEvent2<EmailAction> = SingleLiveEvent2(),
    val email: NonNullLiveData<String> = NonNullLiveData(""),
    val state: MutableLiveData<EmailState> = MutableLiveData<EmailState>().apply { value = EmailState
            .TYPE_EMAIL }
) : ViewModelBase() {

    // Each flag is true for exactly one EmailState, so at most one of these four sections shows at
    // a time; state starts as TYPE_EMAIL.
    val typeEmailVisible: LiveData<Boolean> = state.map { it == EmailState.TYPE_EMAIL }
    val confirmEmailVisible: LiveData<Boolean> = state.map { it == EmailState.CONFIRM_EMAIL }
    val errorVisible: LiveData<Boolean> = state.map { it == EmailState.ERROR }
    val loadingVisible: LiveData<Boolean> = state.map { it == EmailState.LOADING }
    val emailValid: LiveData<Boolean> = email.map { email ->
        isValidEmail(email)
    }
    // Turns validity into a string resource id, e.g. a valid email gives ResourceIds.titleRes and
    // an invalid one gives ResourceIds.subtitleRes.
    val continueButtonText: LiveData<Int> = emailValid.map { isRequestActivationButtonEnabled: Boolean ->
        return@map if (isRequestActivationButtonEnabled) {
            ResourceIds.titleRes
        } else {
            ResourceIds.subtitleRes
        }
    }

    private fun isValidEmail(text: String): Boolean = validationService.validateEmail(text)

    sealed class EmailAction {
        object Submit : EmailAction()
        object Reset : EmailAction()
    }

    enum class EmailState {
        TYPE_EMAIL,
        LOADING,
        ERROR,
        CONFIRM_EMAIL
    }
}
