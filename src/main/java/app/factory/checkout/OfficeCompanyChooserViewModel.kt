/*
 * Loads companies through the namespace use case and publishes them into a CompanyChooserModel,
 * along with a LOADING/SUCCESS/ERROR state that the view observes. selectCompany records the
 * chosen name and emits a one-off CompanySelected action.
 */
package app.factory.checkout

import androidx.lifecycle.viewModelScope
import app.office2.OfficeErrorScenario
import app.result2.Result2
import dalredor.factory.GetOfficeUseCase
import error.logging.ErrorLogger
import errors.ErrorModel
import kotlinx.coroutines.launch
import validation.BaseViewModel2
import java.math.BigDecimal

open class OfficeCompanyChooserViewModel(
        private val model: CompanyChooserModel = CompanyChooserModel(),
        private val getOfficeNamespace: GetOfficeUseCase,
        private val logger: ErrorLogger
) : BaseViewModel2<CompanyChooserModel>() {
    override val viewState get() = model
    fun getModel(): CompanyChooserModel = model

    fun loadCompanies() = viewModelScope.launch {
        model.state.postValue(CompanyChooserModel.State.LOADING)
        when (val result = getOfficeNamespace.invoke()) {
            is Result2.Success -> {
                model.companies.postValue(result.value)
                model.state.postValue(CompanyChooserModel.State.SUCCESS)
            }
            is Result2.Failure -> {
                model.state.postValue(CompanyChooserModel.State.ERROR)
                // On failure the companies value keeps whatever it held before; only errors that
                // are not Ignored are logged.
                if (result.value !is ErrorModel.Ignored) logger.log(OfficeErrorScenario.NamespaceErrorScenario(result.value.details()))
            }
        }
    }

    fun selectCompany(employeeId: String, orderTotal: BigDecimal?, companyName: String) {
        // The name is stored on the model rather than carried in the action, and it is set first
        // so that handlers of CompanySelected can read it. The action is assigned with value, so
        // this runs on the main thread.
        model.companyName = companyName
        CompanyChooserModel.CompanyChooserAction.CompanySelected(employeeId, orderTotal).let {
            model.action.value = it
        }
    }

    constructor(getOfficeNamespaceUseCase: GetOfficeUseCase, logger: ErrorLogger) : this(
            model = CompanyChooserModel(),
            getOfficeNamespace = getOfficeNamespaceUseCase,
            logger = logger
    )

}
