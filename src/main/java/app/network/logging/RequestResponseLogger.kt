/*
 * Logs a completed request with its response; the optional string transform defaults to null.
 */
package app.network.logging

import okhttp3.Request
import okhttp3.Response

interface RequestResponseLogger {
    fun log(request: Request, response: Response, transform: ((String?) -> String?)? = null)
}
