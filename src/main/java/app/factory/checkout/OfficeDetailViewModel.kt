/*
 * Loads one employee's policies through the use case's getMealPolicies and converts each item with
 * the PriceMapper. It publishes the list into a TaldeRixPoliciesModel together with a
 * LOADING/SUCCESS/ERROR state that the view observes.
 */
package app.factory.checkout

import androidx.lifecycle.viewModelScope
import app.di.cache.PriceMapper
import app.office2.OfficeErrorScenario
import app.result2.Result2
import dalredor.factory.TaldeRixPoliciesUseCase
import error.logging.ErrorLogger
import errors.ErrorModel
import kotlinx.coroutines.launch
import validation.BaseViewModel2

open class TaldeRixPoliciesViewModel(
        private val getTaldeRixPolicies: TaldeRixPoliciesUseCase,
        private val model: TaldeRixPoliciesModel = TaldeRixPoliciesModel(),
        private val logger: ErrorLogger,
        private val taldeRixPolicyMapper: PriceMapper
) : BaseViewModel2<TaldeRixPoliciesModel>() {
    override val viewState get() = model
    fun getModel() = model

    /**
     * shouldRefresh is passed straight to the use case. Each call launches a separate coroutine,
     * so overlapping calls each post their own results.
     */
    fun loadTaldeRixPolicies(employeeId: String, shouldRefresh: Boolean) = viewModelScope.launch {
        model.state.postValue(TaldeRixPoliciesModel.State.LOADING)
        when (val result = getTaldeRixPolicies.getMealPolicies(employeeId, shouldRefresh)) {
            is Result2.Success -> {
                // The mapping keeps the order and count of the use case's items, so an empty
                // result gives an empty list with state SUCCESS.
                model.taldeRixPolicies.postValue(result.value.map { taldeRixPolicyMapper.mapFrom(it) })
                model.state.postValue(TaldeRixPoliciesModel.State.SUCCESS)
            }
            is Result2.Failure -> {
                model.state.postValue(TaldeRixPoliciesModel.State.ERROR)
                // On failure the previous list is left unchanged; only errors that are not Ignored
                // are logged.
                if (result.value !is ErrorModel.Ignored) logger.log(OfficeErrorScenario.MealPoliciesErrorScenario(result.value.details()))
            }
        }
    }

    constructor(
            getTaldeRixPoliciesUseCase: TaldeRixPoliciesUseCase,
            logger: ErrorLogger,
            taldeRixPolicyMapper: PriceMapper)
            : this(
            getTaldeRixPolicies = getTaldeRixPoliciesUseCase,
            model = TaldeRixPoliciesModel(),
            logger = logger,
            taldeRixPolicyMapper = taldeRixPolicyMapper
    )

}
