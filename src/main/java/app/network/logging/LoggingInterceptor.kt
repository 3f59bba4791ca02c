/*
 * Passes each HTTP call through unchanged, then hands the request and response to a
 * RequestResponseLogger before returning the response.
 */
package app.network.logging

import app.json.converter.JsonConverter
import br.com.miretec.webservice.response.SimpleJsonResponse
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor(private val moshiConverter: JsonConverter, private val requestResponseLogger: RequestResponseLogger) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // The callback turns a response body into its server code by parsing it as
        // SimpleJsonResponse; a null body yields null.
        requestResponseLogger.log(request, response) { responseBody: String? ->
            responseBody?.let {
                moshiConverter.fromJsonObject(responseBody, SimpleJsonResponse::class.java)?.code
            }
        }

        return response
    }
}
