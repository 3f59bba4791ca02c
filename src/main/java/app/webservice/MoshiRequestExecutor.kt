/*
 * Defines how to run Retrofit calls whose body is a MoshiResponse wrapper, returning the unwrapped
 * data, the whole wrapper or an HttpResult, and how to build Retrofit service interfaces.
 */
package app.webservice

import app.result2.Result2
import br.com.miretec.webservice.response.MoshiResponse
import br.com.miretec.webservice.response.result.http.HttpResult
import br.com.miretec.webservice.response.result.http.NetworkException
import retrofit2.Call

interface MoshiRequestExecutor {

    fun <T : Any> executeV3(call: Call<MoshiResponse<T>>, isRetryable: Boolean = false): Result2<T, NetworkException>

    fun <T : Any> executeV3ForMoshiResponse(call: Call<MoshiResponse<T>>, isRetryable: Boolean = false): Result2<MoshiResponse<T>, NetworkException>

    fun <T : Any> executeHttpResult(call: Call<T>, isRetryable: Boolean): HttpResult<T>

    fun <T : Any> createRequests(requestsInterface: Class<T>): T

}
