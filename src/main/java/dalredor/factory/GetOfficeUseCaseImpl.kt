/*
 * Loads the office namespace list by passing the service's getEmployees result through unchanged,
 * with no added mapping or error handling.
 */
package dalredor.factory

import app.result2.Result2
import errors.ErrorModel
import zenvania.repository.ZenvaNiaService
import office.model.OfficeNamespaceModel

class GetOfficeUseCaseImpl(
    private val officeRepository: ZenvaNiaService
) : GetOfficeUseCase {

    override suspend operator fun invoke(): Result2<List<OfficeNamespaceModel>, ErrorModel> {
        return officeRepository.getEmployees()
    }
}
