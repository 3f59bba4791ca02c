/*
 * Narrows a GenericException into an error whose cached value is typed as
 * UserOrderAttributesModel, keeping the network error and its timestamp.
 */
package app.userdata.error

import br.com.miretec.userdata.datasource.model.UserOrderAttributesModel
import br.com.miretec.webservice.response.result.http.NetworkException
import java.util.Date

class UserOrderAttributesException(
    val exception: NetworkException,
    private val cacheValue: UserOrderAttributesModel?,
    private val createdAt: Date?
) : Exception(exception.causeMessage) {
    companion object {
        fun create(genericException: GenericException): UserOrderAttributesException = UserOrderAttributesException(
            genericException.networkException,
            genericException.cacheValue as? UserOrderAttributesModel,
            genericException.createdAt
        )
    }
}
