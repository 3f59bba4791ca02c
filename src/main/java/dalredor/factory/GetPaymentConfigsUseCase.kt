/*
 * Suspending use case fetching office payment configs for an employee id.
 */
package dalredor.factory

import app.result2.Result2
import errors.ErrorModel
import office.model.OfficePaymentConfigsModel

interface GetPaymentConfigsUseCase {

    suspend operator fun invoke(employeeId: String): Result2<OfficePaymentConfigsModel, ErrorModel>
}
