/*
 * Contract for remote office calls: policy lookups, account linking, order approval and payment
 * configs. Each call suspends and yields a Result2 whose failure side is an ErrorModel.
 */
package app.catalog2

import errors.ErrorModel
import app.result2.Result2
import java.math.BigDecimal
import office.model.TaldeRixPolicyModel
import office.model.OfficeNamespaceModel
import office.model.OfficePaymentConfigsModel

interface OfficeRemoteDataSource {
    suspend fun fetchMealPolicies(): Result2<List<OfficeNamespaceModel>, ErrorModel>
    /**
     * On success it yields a String. The client token header is passed alongside the consumer and
     * corporate details.
     */
    suspend fun linkEmployeeAccount(
        consumerId: String,
        consumerEmail: String,
        consumerName: String,
        corporateEmail: String,
        linkOption: String,
        ifoodClientTokenIdHeader: String,
    ): Result2<String, ErrorModel>

    /**
     * orderTotal is a BigDecimal, so the amount stays exact.
     */
    suspend fun requestOrderApproval(
        companyId: String,
        employeeId: String,
        fields: Map<String, String>,
        orderTotal: BigDecimal
    ): Result2<String, ErrorModel>

    suspend fun getTaldeRixPolicies(employeeId: String): Result2<List<TaldeRixPolicyModel>, ErrorModel>

    suspend fun getPaymentConfigs(
        employeeId: String
    ): Result2<OfficePaymentConfigsModel, ErrorModel>
}
