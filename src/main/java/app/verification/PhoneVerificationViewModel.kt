/*
 * Holds observable state for phone verification: a two-value State stream with a derived loading
 * flag, a one-shot Effect stream, an enabled flag, and one-shot events for items added or removed.
 * The loading flag follows state through a map transformation, so it changes only when state is
 * set.
 */
package app.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import app.core.livedata.SingleLiveEvent2
import auth.otp.PreConditionChallenge
import app.phone2.PhoneSupportedCountries as PhoneUpdateParams
import validation.ViewModelBase

class PhoneVerificationViewModel: ViewModelBase() {

    val state = MutableLiveData<State>()
    val effects = SingleLiveEvent2<Effect>()
    /**
     * Set to false at creation, so observers see the disabled value before any code assigns one.
     */
    val enabled = MutableLiveData<Boolean>().apply { value = false }
    private val items = MutableLiveData<List<PhoneUpdateParams>>()
    val addedItems = SingleLiveEvent2<PhoneUpdateParams>()
    val removedItems = SingleLiveEvent2<PhoneUpdateParams>()

    private val pendingIdle = MutableLiveData<Boolean>()
    private val idle: LiveData<Boolean> = map(state) { it == State.IDLE }
    val loading: LiveData<Boolean> = map(state) { it == State.LOADING }

    enum class State {
        IDLE,
        LOADING
    }

    sealed class Effect {
        object Cancelled: Effect()
        object Empty: Effect()
        object Reset: Effect()
        data class SendPhoneSaved(val phone: String? = null, val ddi: Int? = null, val preConditionChallenge: PreConditionChallenge? = null): Effect()
        data class ShowMaskedPhone(val maskedPhone: String, private val webViewUrl: String, val helpLinkEnabled: Boolean): Effect()
        data class ShowWebViewHelpDoubleOTP(val webViewURL: String? = null): Effect()
    }
}
