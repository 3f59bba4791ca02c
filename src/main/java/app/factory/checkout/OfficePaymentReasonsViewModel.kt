/*
 * Drives a form of payment reason dropdowns: it loads field configs for an employee, records the
 * chosen option id per field, and submits them with the company id and order total for validation.
 * Progress goes through model.state (LOADING, SUCCESS, VALIDATING), one-off UI requests through
 * model.action, and failures through model.errorSource. The string key written to errorSource is
 * the same one onError takes to retry the matching call.
 */
package app.factory.checkout

import androidx.lifecycle.viewModelScope
import app.result2.Result2
import dalredor.factory.GetPaymentConfigsUseCase
import dalredor.factory.OfficePaymentUseCase
import data.errors.QueryException
import java.math.BigDecimal
import kotlinx.coroutines.launch
import office.model.OfficeField
import office.model.OfficeFieldValue
import office.model.OfficePaymentConfigsModel
import validation.BaseViewModel2

internal class OfficePaymentReasonsViewModel (
    private val getOfficePaymentConfigs: GetPaymentConfigsUseCase,
    private val validateOfficePayment: OfficePaymentUseCase,
    val model: FormViewModel = FormViewModel()

) : BaseViewModel2<FormViewModel>() {
    override val viewState get() = model

    // Named arguments select the primary constructor, so the default model is used.
    constructor(
        getOfficePaymentConfigsUseCase: GetPaymentConfigsUseCase,
        validateOfficePaymentUseCase: OfficePaymentUseCase
    ) : this(
        getOfficePaymentConfigs = getOfficePaymentConfigsUseCase,
        validateOfficePayment = validateOfficePaymentUseCase
    )

    /**
     * Field ids whose selected option id is not blank; empty when the selection map is null.
     */
    private val fieldsNotEmpty: List<String>
    get() = model.mapFieldIdOptionId.value?.filterValues { it.isNotBlank() }?.keys?.toList() ?: emptyList()

    /**
     * Ids of configured fields marked required; empty until paymentConfigs holds a value.
     */
    private val enableReasonsIds: List<String>
    get() = model.paymentConfigs.value?.run {
        fields?.asSequence()
            ?.filter { it.isRequired }
            ?.map { it.id }
            ?.toList()
    } ?: emptyList()

    /**
     * Keys match the strings written to errorSource by loadPaymentReasons and sendData; any other
     * key does nothing.
     */
    fun onError(errorId: String, employeeId: String, orderTotal: BigDecimal) {
        when (errorId) {
            "error_on_get_payment_reasons" -> loadPaymentReasons(employeeId)
            "error_on_validate_reasons" -> sendData(employeeId, orderTotal)
        }
    }

    /**
     * Defaults are written only into an existing map, so they are dropped if mapFieldIdOptionId
     * holds null; fields without a default keep their current entry.
     */
    fun storeConfigs(paymentConfigs: OfficePaymentConfigsModel) {
        paymentConfigs.fields.forEach { config ->
            config.defaultValue?.let { defaultValue ->
                model.mapFieldIdOptionId.value?.put(config.id, defaultValue.id)
            }
        }
    }

    /**
     * Example: required ids [a, b] with selections {a: "1", b: " "} give false, since b is blank.
     * Before configs load the required list is empty, so this returns true.
     */
    fun areAllReasonsFilled(): Boolean {
        return enableReasonsIds.all { it in fieldsNotEmpty }
    }

    fun updateField(fieldId: String, fieldValue: OfficeFieldValue) {
        // The label is stored only if the label map is a MutableMap at runtime; the id is stored
        // either way before Dismiss is sent.
        model.mapFieldIdOptionId.value?.set(fieldId, fieldValue.id)
        (model.mapFieldIdOptionValue.value as? MutableMap<String, String>)?.set(fieldId, fieldValue.label)
        model.action.value = FormViewModel.Action.Dismiss
    }

    fun onFieldClicked(field: OfficeField.DropDownField) {
        model.action.value = FormViewModel.Action.DisplayField(field)
    }

    fun loadPaymentReasons(employeeId: String) {
        viewModelScope.launch {
            model.state.value = FormViewModel.State.LOADING
            when (val result = getOfficePaymentConfigs(employeeId)) {
                is Result2.Success -> {
                    model.paymentConfigs.value = result.value.copy(fields = result.value.fields.toList())
                    model.state.value = FormViewModel.State.SUCCESS
                }
                is Result2.Failure -> {
                    // On failure state stays LOADING; only errorSource changes, which lets onError
                    // call loadPaymentReasons again.
                    model.errorSource.value = "error_on_get_payment_reasons"
                }
            }
        }
    }

    fun sendData(employeeId: String, orderTotal: BigDecimal) {
         viewModelScope.launch {
            try {
                model.state.value = FormViewModel.State.VALIDATING

                val companyId = model.company.value?.id
                val fieldValues = model.mapFieldIdOptionId.value

                // A missing company or selection map is reported with the same key as a failed
                // validation, so onError re-runs sendData.
                if (companyId == null || fieldValues == null) {
                    model.errorSource.value = "error_on_validate_reasons"
                    return@launch
                }

                val paymentReasonsId = validateOfficePayment(companyId, employeeId, fieldValues, orderTotal)
                model.action.value = FormViewModel.Action.FinishValidationWithSuccess(paymentReasonsId)
            } catch (ex: QueryException.InvalidFieldsException) {
                model.action.value = FormViewModel.Action.DisplayRequiredFieldsError(ex.fieldIds)
                model.state.value = FormViewModel.State.SUCCESS
            } catch (ex: QueryException.MessageException) {
                model.action.value = FormViewModel.Action.DisplayValidationError(ex.message ?: "")
                model.state.value = FormViewModel.State.SUCCESS
            } catch (ex: QueryException.UnknownErrorException) {
                model.errorSource.value = "error_on_validate_reasons"
            }
        }
    }
}
