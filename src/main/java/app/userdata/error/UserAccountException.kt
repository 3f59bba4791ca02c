/*
 * Narrows a GenericException into an error whose cached value is typed as UserAccountModel,
 * keeping the network error and its timestamp.
 */
package app.userdata.error

import br.com.miretec.userdata.datasource.model.UserAccountModel
import br.com.miretec.webservice.response.result.http.NetworkException
import java.util.Date

class UserAccountException(
    val exception: NetworkException,
    private val cacheValue: UserAccountModel?,
    private val createdAt: Date?
) : Exception(exception.causeMessage) {
    companion object {
        fun create(genericException: GenericException): UserAccountException {
            return UserAccountException(
                genericException.networkException,
                genericException.cacheValue as? UserAccountModel,
                genericException.createdAt
            )
        }
    }
}
