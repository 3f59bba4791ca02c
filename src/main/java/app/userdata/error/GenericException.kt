/*
 * Wraps a NetworkException, using its causeMessage as the message, and may carry a cached value
 * with its timestamp.
 */
package app.userdata.error

import br.com.miretec.webservice.response.result.http.NetworkException
import java.util.Date

class GenericException(
    val networkException: NetworkException,
    val cacheValue: Any? = null,
    val createdAt: Date? = null
) : Exception(networkException.causeMessage)
