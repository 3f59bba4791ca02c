/*
 * Holds the policy list and its load state for the view. The state starts as LOADING, and three
 * boolean LiveData derived from it let the layout show loading, content or error.
 */
package app.factory.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import talderix.TaldeRixPolicyItemUiModel
import validation.ViewModelBase

class TaldeRixPoliciesModel(
        val taldeRixPolicies: MutableLiveData<List<TaldeRixPolicyItemUiModel>> = MutableLiveData(),
        val state: MutableLiveData<State> = MutableLiveData<State>().apply { value = State.LOADING }
) : ViewModelBase() {
    enum class State { LOADING, SUCCESS, ERROR }

    // These are Transformations.map results, so they only update while observed.
    val isLoading: LiveData<Boolean> = Transformations.map(state) { it == State.LOADING }
    val isSuccess: LiveData<Boolean> = Transformations.map(state) { it == State.SUCCESS }
    val isError: LiveData<Boolean> = Transformations.map(state) { it == State.ERROR }

}
