/*
 * Loads payment configs for an employee by delegating to the service's getPaymentConfigs. The id
 * is passed on without checks, and the Result2 comes back unchanged.
 */
package dalredor.factory

import app.result2.Result2
import errors.ErrorModel
import zenvania.repository.ZenvaNiaService
import office.model.OfficePaymentConfigsModel

class GetPaymentConfigsUseCaseImpl(
    private val officeRepository: ZenvaNiaService
) : GetPaymentConfigsUseCase {

    override suspend fun invoke(employeeId: String): Result2<OfficePaymentConfigsModel, ErrorModel> {
        return officeRepository.getPaymentConfigs(employeeId)
    }
}
