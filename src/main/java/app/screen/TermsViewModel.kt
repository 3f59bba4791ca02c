/*
 * Holds terms state: an events stream of TermsEvent cases, a termsChecked flag that starts false,
 * and list and selection LiveData.
 */
package app.screen

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.phone2.PhoneSupportedCountries as PhoneUpdateParams
import validation.ViewModelBase

class TermsViewModel : ViewModelBase() {
    val events = SingleLiveEvent2<TermsEvent>()
    val termsChecked = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Private, so only this class can read or post the list; selectedItem below is public,
     * nullable and starts null.
     */
    private val results = MutableLiveData<List<PhoneUpdateParams>>()
    val selectedItem = MutableLiveData<PhoneUpdateParams?>()
    sealed class TermsEvent {
        data class ShowCheckTerms(val enabled: Boolean) : TermsEvent()
        object TermsAccepted : TermsEvent()
        object ShowPrivacyPolicy : TermsEvent()
        object ShowTermsPage : TermsEvent()
        data class SendValidFields(val isValidFields: Boolean) : TermsEvent()
    }
}
