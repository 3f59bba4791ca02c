/*
 * Suspending use case returning office namespace models or an ErrorModel.
 */
package dalredor.factory

import app.result2.Result2
import errors.ErrorModel
import office.model.OfficeNamespaceModel

interface GetOfficeUseCase {

    suspend operator fun invoke(): Result2<List<OfficeNamespaceModel>, ErrorModel>
}
