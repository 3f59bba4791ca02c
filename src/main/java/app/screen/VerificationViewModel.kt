/*
 * Holds the screen's observable state: a loading flag that starts false, an opened or closed view
 * state, and an events stream of ViewEvent values for dismiss, cancel, submit, finish, field
 * validity, terms visibility and precondition values. The pendingItems and selectedItems streams
 * each carry single PhoneUpdateParams values, while the item list and the submit flag stay
 * private.
 */
package app.screen

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.phone2.PhoneSupportedCountries as PhoneUpdateParams
import validation.ViewModelBase

class VerificationViewModel : ViewModelBase() {

    sealed class ViewState {
        object Opened: ViewState()
        object Closed: ViewState()
    }

    sealed class ViewEvent {

        object Dismiss : ViewEvent()
        object Cancel : ViewEvent()
        object Submit : ViewEvent()
        object Finish : ViewEvent()

        data class SendValidFields(val isValidFields: Boolean) : ViewEvent()
        data class ShowCheckTerms(val enabled: Boolean) : ViewEvent()
        data class ShowPreconditionValues(
            val maskedPhone: String,
            val webViewUrl: String,
            val helpLinkEnabled: Boolean
        ) : ViewEvent()
    }

    val isLoading = MutableLiveData<Boolean>()

    init {
        // This is set in init so that observers read false before any loading begins.
        isLoading.value = false
    }

    private val items = MutableLiveData<List<PhoneUpdateParams>>()

    val pendingItems = SingleLiveEvent2<PhoneUpdateParams>()
    val selectedItems = SingleLiveEvent2<PhoneUpdateParams>()


    private val submitEnabled = MutableLiveData<Boolean>()

    val state = MutableLiveData<ViewState>()
    val events = SingleLiveEvent2<ViewEvent>()
}
