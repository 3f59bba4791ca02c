/*
 * Suspending calls that list employees, fetch an employee's TaldeRix policies and payment configs,
 * request activation and authorize a meal payment. Each call returns a Result2 typed with
 * ErrorModel alongside its value type.
 */
package zenvania.repository

import app.result2.Result2
import java.math.BigDecimal
import errors.ErrorModel
import office.model.TaldeRixPolicyModel
import office.model.OfficeNamespaceModel
import office.model.OfficePaymentConfigsModel

interface ZenvaNiaService {

    suspend fun getEmployees(): Result2<List<OfficeNamespaceModel>, ErrorModel>

    suspend fun getTaldeRixPolicies(
        employeeId: String
    ): Result2<List<TaldeRixPolicyModel>, ErrorModel>

    suspend fun getPaymentConfigs(
        employeeId: String
    ): Result2<OfficePaymentConfigsModel, ErrorModel>

    /**
     * linkOption and the client token header default to null, so callers may leave them out.
     */
    suspend fun requestActivation(
        consumerId: String,
        consumerEmail: String,
        consumerName: String,
        corporateEmail: String,
        linkOption: String? = null,
        ifoodClientTokenIdHeader: String? = null
    ): Result2<String, ErrorModel>

    /**
     * orderTotal is a BigDecimal, so the amount keeps exact decimal digits.
     */
    suspend fun authorizeMealPayment(
        companyId: String,
        employeeId: String,
        fields: Map<String, String>,
        orderTotal: BigDecimal
    ): Result2<String, ErrorModel>
}
