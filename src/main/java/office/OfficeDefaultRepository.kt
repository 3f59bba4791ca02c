/*
 * Implements ZenvaNiaService by delegating to a remote data source, with a local source used only
 * for payment configs. getPaymentConfigs looks in the local source first and returns a stored
 * model without a remote call. On a miss, it fetches remotely, passes the result to the local
 * source's save call, and returns the remote result unchanged. Every other method forwards
 * straight to the remote source.
 */
package office

import app.catalog2.OfficePaymentConfigsDataSource
import app.catalog2.OfficeRemoteDataSource
import app.result2.Result2
import errors.ErrorModel
import zenvania.repository.ZenvaNiaService
import office.model.TaldeRixPolicyModel
import office.model.OfficeNamespaceModel
import office.model.OfficePaymentConfigsModel
import java.math.BigDecimal

class OfficeDefaultRepository(
    private val officeRemoteDataSource: OfficeRemoteDataSource,
    private val officeLocalDataSource: OfficePaymentConfigsDataSource
) : ZenvaNiaService {
    override suspend fun getPaymentConfigs(employeeId: String): Result2<OfficePaymentConfigsModel, ErrorModel> {
        // A non-null local result returns immediately, so the remote source is not consulted while
        // a stored config exists for this employee.
        officeLocalDataSource.getPaymentConfigs(employeeId)?.let {
            return Result2.Success(it)
        }

        val remote = officeRemoteDataSource.getPaymentConfigs(employeeId)
        // A failure is passed to the save call as null rather than skipped, so savePaymentConfigs
        // runs on every miss, whether the remote call succeeded or not.
        val modelToSave = when (remote) {
            is Result2.Success -> remote.value
            is Result2.Failure -> null
        }
        officeLocalDataSource.savePaymentConfigs(employeeId, modelToSave)

        return remote
    }

    /**
     * Served by the remote fetchMealPolicies call, with no local lookup.
     */
    override suspend fun getEmployees(): Result2<List<OfficeNamespaceModel>, ErrorModel> =
        officeRemoteDataSource.fetchMealPolicies()

    /**
     * Null linkOption and ifoodClientTokenIdHeader values are converted to empty strings before
     * forwarding, so the remote call always receives non-null strings.
     */
    override suspend fun requestActivation(
        consumerId: String,
        consumerEmail: String,
        consumerName: String,
        corporateEmail: String,
        linkOption: String?,
        ifoodClientTokenIdHeader: String?
    ): Result2<String, ErrorModel> = officeRemoteDataSource.linkEmployeeAccount(
        consumerId = consumerId,
        consumerEmail = consumerEmail,
        consumerName = consumerName,
        corporateEmail = corporateEmail,
        linkOption = linkOption.orEmpty(),
        ifoodClientTokenIdHeader = ifoodClientTokenIdHeader.orEmpty()
    )

    /**
     * All four arguments are forwarded unchanged to requestOrderApproval.
     */
    override suspend fun authorizeMealPayment(
        companyId: String,
        employeeId: String,
        fields: Map<String, String>,
        orderTotal: BigDecimal
    ): Result2<String, ErrorModel> = officeRemoteDataSource.requestOrderApproval(companyId, employeeId, fields, orderTotal)

    override suspend fun getTaldeRixPolicies(employeeId: String): Result2<List<TaldeRixPolicyModel>, ErrorModel> =
        officeRemoteDataSource.getTaldeRixPolicies(employeeId)
}
