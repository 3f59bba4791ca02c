/*
 * Holds screen state for managing linked phones and emails: state drives several derived LiveData
 * flags, while events carries one-off outcomes. The flags read linkedPhones and canAddPhone only
 * when state emits, so changing those without setting state again leaves the flags stale.
 */
package app.credential

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.contact.ExternalIdentity
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class PhoneManagementViewModel : ViewModelBase() {
    val events: SingleLiveEvent2<Event2> = SingleLiveEvent2()
    val state = MutableLiveData<State>()
    val loading: LiveData<Boolean> = Transformations.map(state) { currentState ->
        currentState == State.LOADING
    }

    val emails = MutableLiveData<List<ExternalIdentity>>()
    val linkedPhones = MutableLiveData<List<ExternalIdentity>>()

    val idle: LiveData<Boolean> = Transformations.map(state) { currentState ->
        currentState == State.IDLE
    }

    val error: LiveData<Boolean> = Transformations.map(state) { currentState ->
        currentState == State.ERROR
    }

    var canAddPhone: Boolean = false
    /**
     * True only when idle and at least one phone is already linked; IDLE with a null or empty list
     * gives false.
     */
    val canAddFirstPhone: LiveData<Boolean> = Transformations.map(state) { currentState ->
        currentState == State.IDLE && !linkedPhones.value.isNullOrEmpty()
    }

    /**
     * True when idle and either a phone may be added or some are linked; IDLE with canAddPhone
     * false and no phones gives false.
     */
    val showEmptyState: LiveData<Boolean> = Transformations.map(state) { currentState ->
        currentState == State.IDLE && (canAddPhone || !linkedPhones.value.isNullOrEmpty())
    }

    val addPhoneEnabled: LiveData<Boolean> = Transformations.map(state) { currentState ->
        currentState == State.IDLE && canAddPhone
    }

    var attempts: Int = 0
    var blockedReason = BlockedReason.BLOCKED_GENERIC

    sealed class Event2 {
        object GeneralError : Event2()
        object ConnectionError : Event2()
        object Success : Event2()
        object EmailValidationError : Event2()
        object PhoneValidationError : Event2()
        object LimitationAchievedError : Event2()
        object Close : Event2()
    }

    enum class State {
        IDLE,
        LOADING,
        ERROR,
        SUCCESS
    }

    enum class BlockedReason {
        UNBLOCKED,
        BLOCKED_TIME,
        BLOCKED_GENERIC
    }
}
