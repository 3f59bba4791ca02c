/*
 * Narrows a GenericException into an error whose cached value is typed as PreconditionTwoFAModel,
 * keeping the same network error and timestamp.
 */
package app.userdata.error

import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel
import br.com.miretec.webservice.response.result.http.NetworkException
import java.util.Date

class PreconditionTwoFAException(
    val exception: NetworkException,
    private val cacheValue: PreconditionTwoFAModel?,
    private val createdAt: Date?
) : Exception(exception.message) {
    companion object {
        fun create(genericException: GenericException): PreconditionTwoFAException {
            return PreconditionTwoFAException(
                genericException.networkException,
                genericException.cacheValue as? PreconditionTwoFAModel,
                genericException.createdAt
            )
        }
    }
}
