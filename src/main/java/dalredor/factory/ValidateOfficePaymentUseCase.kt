/*
 * Checks an employee's submitted payment fields against the required fields from their payment
 * configuration, then requests meal-payment authorization and returns the resulting string.
 * Validation must run first: it throws before any authorization call when a required field is
 * missing. Repository failures during authorization are converted into exceptions by the error
 * mapper, so callers only see a returned value or a thrown exception.
 */
package dalredor.factory

import app.result2.Result2
import common.factory.ReputationErrorMapper
import data.errors.QueryException
import java.math.BigDecimal
import zenvania.repository.ZenvaNiaService

internal class ValidateOfficePaymentUseCase(
    private val officeRepository: ZenvaNiaService,
    private val officeExceptionMapper: ReputationErrorMapper,
) : OfficePaymentUseCase {

    /**
     * If fetching the configs fails, the required list becomes null, nothing is flagged, and the
     * method returns without checking any field.
     */
    private suspend fun validateFieldsValue(employeeId: String, fieldsView: Map<String, String>) {

        val paymentConfigsResult = officeRepository.getPaymentConfigs(employeeId)
        val officeConfigs = when(paymentConfigsResult) {
            is Result2.Success -> paymentConfigsResult.value
            is Result2.Failure -> null
        }

        // Blank values count as unfilled, e.g. {"a" to "1", "b" to " "} gives ["a"]; with required
        // [a, b], missing is [b].
        val filledFields = fieldsView.filterValues { !it.isBlank() }.map { it.key }
        val requiredFields = officeConfigs?.fields
            ?.filter { it.isRequired } ?.map { it.id }

        val missingFields = requiredFields?.filterNot { filledFields.contains(it) }

        if (!missingFields.isNullOrEmpty()) {
            throw QueryException.InvalidFieldsException(missingFields)
        }

    }



    override suspend operator fun invoke(
        companyId: String,
        employeeId: String,
        fields: Map<String, String>,
        orderTotal: BigDecimal
    ): String {

        validateFieldsValue(employeeId, fields)

        // The fields are copied into a LinkedHashMap, which keeps the caller's map iteration
        // order.
        val authorizeMealPaymentResult = officeRepository.authorizeMealPayment(
            companyId, employeeId, LinkedHashMap(fields), orderTotal
        )

        when(authorizeMealPaymentResult) {
            is Result2.Success -> {
                // A success carrying a null value is still treated as an error.
                return authorizeMealPaymentResult.value ?: throw QueryException.UnknownErrorException()
            }
            is Result2.Failure -> {
                throw officeExceptionMapper.mapFrom(authorizeMealPaymentResult.value)
            }
        }
    }
}
