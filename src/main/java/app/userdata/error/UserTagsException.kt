/*
 * Narrows a GenericException into an error whose cached value is typed as UserTagsModel, keeping
 * the network error and its timestamp.
 */
package app.userdata.error

import br.com.miretec.userdata.datasource.model.UserTagsModel
import br.com.miretec.webservice.response.result.http.NetworkException
import java.util.Date

class UserTagsException(
    val exception: NetworkException,
    private val cacheValue: UserTagsModel?,
    private val createdAt: Date?
) : Exception(exception.causeMessage) {
    companion object {
        fun create(genericException: GenericException): UserTagsException {
            return UserTagsException(
                genericException.networkException,
                genericException.cacheValue as? UserTagsModel,
                genericException.createdAt
            )
        }
    }
}
