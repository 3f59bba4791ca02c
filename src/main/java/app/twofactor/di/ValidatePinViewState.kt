/*
 * Holds the PIN screen's observable state: an ErrorKind event stream and a State value, from which
 * three boolean LiveData flags are derived for binding.
 */
package app.twofactor.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class ValidatePinViewState() : ViewModelBase() {

    sealed class ErrorKind {

        object None: ErrorKind()

        object Blocked : ErrorKind()

        object Locked : ErrorKind()

        object Invalid : ErrorKind()

        object Expired: ErrorKind()

        object Generic : ErrorKind()
    }

    enum class State {

        IDLE, LOADING, ERROR
    }

    /**
     * Error outcomes are posted here; None is posted after a successful check.
     */
    val events = SingleLiveEvent2<ValidatePinViewState.ErrorKind>()
    val state = MutableLiveData<ValidatePinViewState.State>()
    /**
     * Each flag is true only for its own State, so LOADING gives loading true, idle false and
     * error false; none of them emits until state is first set.
     */
    val loading: LiveData<Boolean> = Transformations.map(state) { it.isLoading() }
    val idle: LiveData<Boolean> = Transformations.map(state) { it.isIdle() }
    val error: LiveData<Boolean> = Transformations.map(state) { it.isError() }

    private fun State.isError() = this == ValidatePinViewState.State.ERROR

    private fun State.isLoading() = this == ValidatePinViewState.State.LOADING

    private fun State.isIdle() = this == ValidatePinViewState.State.IDLE
}
