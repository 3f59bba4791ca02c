/*
 * Narrows a GenericException into an error whose cached value is typed as UserPreferencesModel;
 * here the network error itself is private too.
 */
package app.userdata.error

import br.com.miretec.userdata.datasource.model.UserPreferencesModel
import br.com.miretec.webservice.response.result.http.NetworkException
import java.util.Date

class UserPreferencesException(
    private val exception: NetworkException,
    private val cacheValue: UserPreferencesModel?,
    private val createdAt: Date?
) : Exception(exception.causeMessage) {
    companion object {
        fun create(genericException: GenericException): UserPreferencesException {
            return UserPreferencesException(
                genericException.networkException,
                genericException.cacheValue as? UserPreferencesModel,
                genericException.createdAt
            )
        }
    }
}
