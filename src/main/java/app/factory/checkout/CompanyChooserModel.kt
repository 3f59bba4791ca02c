/*
 * Holds the view state for choosing a company: the loaded company list, a one-off selection action
 * and a load state. The state starts as LOADING and drives three boolean flags for the layout.
 */
package app.factory.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import office.model.OfficeNamespaceModel
import validation.ViewModelBase
import java.math.BigDecimal

class CompanyChooserModel(
        val companies: MutableLiveData<List<OfficeNamespaceModel>> = MutableLiveData(),
        val action: SingleLiveEvent2<CompanyChooserAction> = SingleLiveEvent2(),
        val state: MutableLiveData<State> = MutableLiveData<State>().apply { value = State.LOADING }
) : ViewModelBase() {
    enum class State { LOADING, SUCCESS, ERROR }

    sealed class CompanyChooserAction {
        class CompanySelected(val employeeId: String, val orderTotal: BigDecimal?) : CompanyChooserAction()
    }

    // Set by the view model just before a selection is emitted, so it holds the most recently
    // chosen name.
    var companyName: String? = null

    // Each flag is recomputed from state, so at most one of the three is true at a time.
    val isLoading: LiveData<Boolean> = Transformations.map(state) { it == State.LOADING }
    val isSuccess: LiveData<Boolean> = Transformations.map(state) { it == State.SUCCESS }
    val isError: LiveData<Boolean> = Transformations.map(state) { it == State.ERROR }


}
