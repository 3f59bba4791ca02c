/*
 * Wraps the office and namespace backend calls for the rest of the app. Each method runs one
 * request inside apiCall, which yields a Result2. On success an injected mapper turns the response
 * into a domain model. On failure the network error is returned unchanged. The activation and
 * payment-config methods also report their outcome to the analytics tracker before returning.
 * There is no mutable state, so the methods need no call order.
 */
package app.catalog2

import app.mapping.office.BackendEventsMapper
import app.mapping.office.FieldRequestMapper
import app.mapping.office.MealPolicyMapper
import app.mapping.office.PaymentConfigMapper
import br.com.miretec.enterprise.office.data.api.NamespaceApi
import br.com.miretec.enterprise.office.data.api.OfficeApi
import br.com.miretec.enterprise.office.data.model.request.OfficeActivationRequest
import br.com.miretec.enterprise.office.data.model.request.OfficePaymentValidateRequest
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import analytics.events.AnalyticsTracker
import errors.ErrorModel
import office.model.TaldeRixPolicyModel
import office.model.OfficeNamespaceModel
import office.model.OfficePaymentConfigsModel
import webservice.toolkit.apiCall
import java.math.BigDecimal

/**
 * Each mapper serves exactly one method's response type, and the tracker is used only by
 * linkEmployeeAccount and getPaymentConfigs.
 */
class OfficeServiceDataSource(
    private val officeApi: OfficeApi,
    private val namespaceApi: NamespaceApi,
    private val taldeRixPoliciesMapper: MealPolicyMapper,
    private val officeNamespaceModelMapper: BackendEventsMapper,
    private val officePaymentConfigsMapper: PaymentConfigMapper,
    private val officeFieldRequestMapper: FieldRequestMapper,
    private val officeEventsRouter: AnalyticsTracker
) : OfficeRemoteDataSource {

    /**
     * Despite its name, this reads the user's namespace for the fixed "ifood-office" key and maps
     * it to namespace models, not meal policies; see getTaldeRixPolicies for those.
     */
    override suspend fun fetchMealPolicies(): Result2<List<OfficeNamespaceModel>, ErrorModel.NetworkError> =
        when (val response = apiCall { namespaceApi.getUserNameSpace("ifood-office") }) {
            is Result2.Success -> Success(officeNamespaceModelMapper.mapFrom(response.value))
            is Result2.Failure -> Failure(response.value)
        }

    /**
     * The five customer fields form the request body, while the token travels as a separate
     * argument. The caller gets the response's statusCode string, not the mapped body.
     */
    override suspend fun linkEmployeeAccount(
        customerId: String,
        customerEmail: String,
        customerName: String,
        corporateEmail: String,
        linkOption: String,
        token: String
    ): Result2<String, ErrorModel.NetworkError> =
        when (val response = apiCall {
            officeApi.requestOfficeActivation(
                OfficeActivationRequest(
                        customerId,
                        customerEmail,
                        customerName,
                        corporateEmail,
                        linkOption
                    ), token
            )
        }) {
            is Result2.Success -> {
                // Tracking happens inside the result branch, so each call reports exactly one
                // outcome, success or failure.
                officeEventsRouter.trackActivateIfoodOffice(true)
                Success(response.value.statusCode)
            }
            is Result2.Failure -> {
                // Only the error's message goes to the tracker. The full error object is still
                // returned to the caller.
                officeEventsRouter.trackActivateIfoodOffice(false, response.value.message)
                Failure(response.value)
            }
        }

    /**
     * The caller gets the validation key from the backend, not a yes or no answer. Any rejection
     * surfaces only as a Failure.
     */
    override suspend fun requestOrderApproval(
        companyId: String,
        employeeId: String,
        fields: Map<String, String>,
        orderTotal: BigDecimal
    ): Result2<String, ErrorModel.NetworkError> =
        when (val order = apiCall {
            // The employeeId is sent twice: as the call's first argument and inside the request
            // body. The free-form fields map is converted by the field request mapper before
            // sending.
            officeApi.validatePayment(
                employeeId, OfficePaymentValidateRequest(
                    companyId,
                    employeeId,
                    officeFieldRequestMapper.mapFrom(fields),
                    orderTotal
                )
            )
        }) {
            is Result2.Success -> Success(order.value.validationKey)
            is Result2.Failure -> Failure(order.value)
        }

    /**
     * Unlike fetchMealPolicies, this reads policies for a given company and has no analytics side
     * effect.
     */
    override suspend fun getTaldeRixPolicies(companyId: String): Result2<List<TaldeRixPolicyModel>, ErrorModel.NetworkError> =
        when (val mealPolicies = apiCall { officeApi.getTaldeRixPolicies(companyId) }) {
            is Result2.Success -> Success(taldeRixPoliciesMapper.mapFrom(mealPolicies.value))
            is Result2.Failure -> Failure(mealPolicies.value)
        }

    override suspend fun getPaymentConfigs(companyId: String): Result2<OfficePaymentConfigsModel, ErrorModel.NetworkError> =
        when (val paymentConfigs = apiCall { officeApi.getPaymentConfigs(companyId) }) {
            is Result2.Success -> {
                // This tracks only whether loading succeeded, with no error detail, unlike the
                // activation tracking above.
                officeEventsRouter.trackLoaded(true)
                Success(officePaymentConfigsMapper.mapFrom(paymentConfigs.value))
            }
            is Result2.Failure -> {
                officeEventsRouter.trackLoaded(false)
                Failure(paymentConfigs.value)
            }
        }
}
