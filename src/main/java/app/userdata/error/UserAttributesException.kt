/*
 * Narrows a GenericException into an error whose cached value is typed as UserAttributesModel,
 * keeping the network error and its timestamp.
 */
package app.userdata.error

import br.com.miretec.userdata.datasource.model.UserAttributesModel
import br.com.miretec.webservice.response.result.http.NetworkException
import java.util.Date

class UserAttributesException(
    val exception: NetworkException,
    private val cacheValue: UserAttributesModel?,
    private val createdAt: Date?
) : Exception(exception.causeMessage) {
    companion object {
        fun create(genericException: GenericException): UserAttributesException {
            return UserAttributesException(
                genericException.networkException,
                genericException.cacheValue as? UserAttributesModel,
                genericException.createdAt
            )
        }
    }
}
