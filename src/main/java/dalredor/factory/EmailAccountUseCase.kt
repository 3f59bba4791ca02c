/*
 * Suspending use case mapping an email to a string or an ErrorModel.
 */
package dalredor.factory

import app.result2.Result2
import errors.ErrorModel

interface EmailAccountUseCase {

    suspend operator fun invoke(email: String): Result2<String, ErrorModel>
}
