/*
 * Holds the screen's observable data. state is the lasting screen mode, and isIdle, isLoading and
 * isError are derived from it; actions carries one-off events, and personalData carries the loaded
 * account. The view model writes all of them and the view observes them.
 */
package app.userprofile.personaldata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.help2.HelpEntryPoint
import quavonor.account.UserAccount
import validation.ViewModelBase

class PersonalDataViewState : ViewModelBase() {

    // State
    val state = MutableLiveData<State2>()

    // Events
    val actions = SingleLiveEvent2<PersonalDataEvent>()
    /**
     * Written on a successful load and read back by the save path as the base for the updated
     * account.
     */
    val personalData = SingleLiveEvent2<UserAccount>()

    // State vars
    val isIdle: LiveData<Boolean> = Transformations.map(state) { it == State2.IDLE }
    /**
     * Each derived flag is recomputed on every state change, so exactly one is true for IDLE,
     * LOADING or ERROR, and all three are false for SUCCESS.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(state) { it == State2.LOADING }
    val isError: LiveData<Boolean> = Transformations.map(state) { it == State2.ERROR }

    enum class State2 {
        IDLE, LOADING, ERROR, SUCCESS
    }

    sealed class PersonalDataEvent {
        object TwoFaChecked : PersonalDataEvent()
        object InvalidDocumentError : PersonalDataEvent()
        object EmptyDocumentError : PersonalDataEvent()
        data class ShowFullNameFieldError(val message: String) : PersonalDataEvent()
        object ClearNameError : PersonalDataEvent()
        object ShowNetworkError : PersonalDataEvent()
        object ShowGenericError : PersonalDataEvent()
        object PersonalDataSaved : PersonalDataEvent()
        object ShowSaveError : PersonalDataEvent()
        object ShowSaveBlocked : PersonalDataEvent()
        object ShowNameInvalid : PersonalDataEvent()
        object ShowNameRequired : PersonalDataEvent()
        object HidePinBlockedMessage : PersonalDataEvent()
        /**
         * Carries the help entry point chosen by the view model's block mappers.
         */
        data class ShowHelpScreen(val accessPoint: HelpEntryPoint) : PersonalDataEvent()
    }
}
