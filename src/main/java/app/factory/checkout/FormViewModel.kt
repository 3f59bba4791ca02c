/*
 * Holds UI state for a form built from payment configs. Setting paymentConfigs feeds company and
 * the private field list, while state drives four derived boolean flags. Every LiveData is a
 * constructor parameter with a default, so a caller can inject its own. State starts at LOADING
 * and the send button at false, so the view begins in a loading, non-sendable state until
 * something updates them.
 */
package app.factory.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.ui.ObservableMap
import office.model.OfficeCompanyModel
import office.model.OfficeField
import office.model.OfficePaymentConfigsModel
import validation.ViewModelBase
import java.util.LinkedHashMap

class FormViewModel(
    val paymentConfigs: MutableLiveData<OfficePaymentConfigsModel> = MutableLiveData(),

    val content: SingleLiveEvent2<String> = SingleLiveEvent2(),

    val errorSource: MutableLiveData<String> = MutableLiveData(),

    // Every selected option is also published to content as "key: value"
    val mapFieldIdOptionId: MutableLiveData<ObservableMap<String, String>> =
        MutableLiveData<ObservableMap<String, String>>().apply {
            value = ObservableMap { key, value ->
                content.value = "$key: $value"
            }
        },

    val mapFieldIdOptionValue: MutableLiveData<Map<String, String>> =
        MutableLiveData<Map<String, String>>().apply {
            // LinkedHashMap keeps insertion order, so chosen values iterate in the order they were
            // added.
            value = LinkedHashMap()
        },

    val isSendButtonEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    },

    val state: MutableLiveData<State> = MutableLiveData<State>().apply {
        value = State.LOADING
    },

    val action: SingleLiveEvent2<Action> = SingleLiveEvent2(),
) : ViewModelBase() {

    // Until paymentConfigs first gets a value, this mapped LiveData, like fields, holds no value.
    val company: LiveData<OfficeCompanyModel> = Transformations.map(paymentConfigs) { it.company }

    private val fields: LiveData<List<OfficeField>> = Transformations.map(paymentConfigs) { it.fields }

    // Each flag re-evaluates on every state change. For example, VALIDATING makes validating and
    // validatingOrSuccess true and loading and error false.
    val loading: LiveData<Boolean> = Transformations.map(state, ::isLoading)

    val validating: LiveData<Boolean> = Transformations.map(state, ::isValidating)

    val validatingOrSuccess: LiveData<Boolean> = Transformations.map(state, ::isSuccessOrValidating)

    val error: LiveData<Boolean> = Transformations.map(state, ::isError)

    private fun isLoading(currentState: State): Boolean {
        return currentState == State.LOADING
    }

    private fun isSuccessOrValidating(currentState: State): Boolean {
        return currentState == State.SUCCESS || currentState == State.VALIDATING
    }

    private fun isValidating(currentState: State): Boolean {
        return currentState == State.VALIDATING
    }

    private fun isError(currentState: State): Boolean {
        return currentState == State.ERROR
    }

    enum class State {

        LOADING,

        SUCCESS,

        ERROR,

        VALIDATING,
    }

    // Commands for the view. DisplayField carries only a drop-down field,
    // DisplayRequiredFieldsError carries the ids of the fields concerned, and
    // FinishValidationWithSuccess hands back the validation key.
    sealed class Action {

        class DisplayField(val field: OfficeField.DropDownField) : Action()

        object Dismiss : Action()

        data class DisplayValidationError(val message: String) : Action()

        data class DisplayRequiredFieldsError(val ids: List<String>) : Action()

        data class FinishValidationWithSuccess(val validationKey: String) : Action()
    }
}
