/*
 * Base RetrofitRequestExecutor that forwards each call to a RequestExecutor and builds services
 * from Retrofit. executeV3 and executeSafeNullable return the executor's Result2 unchanged.
 * execute never returns a failure as a Result2. It turns any NetworkException into a Retrofit
 * error Response whose raw response carries a Portuguese user-facing message chosen by the
 * failure's HttpCode.
 */
package app.webservice

import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import br.com.miretec.webservice.executor.RequestExecutor
import br.com.miretec.webservice.response.result.http.HttpCode
import br.com.miretec.webservice.response.result.http.NetworkException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

abstract class RetrofitRequestExecutorBase(
    private val requestExecutor: RequestExecutor,
    private val retrofit: Retrofit
) : RetrofitRequestExecutor {

    override fun <T : Any> execute(call: Call<T>, isRetryable: Boolean): Response<T> {
        // The mapper wraps each successful Response in Success unchanged.
        return when (val result = requestExecutor.executeMapping(call, { Success(it) }, true, isRetryable)) {
            is Success -> result.value
            is Failure -> {
                // Timeouts, socket errors and network errors each get their own text; any other
                // code falls back to the same text as Socket.
                val message = if (result.value.code is HttpCode.SocketTimeout) {
                    "Algo deu errado. Por favor, verifique sua conexão e tente de novo."
                } else if (result.value.code is HttpCode.Socket) {
                    "Algo deu errado. Por favor, tente de novo."
                } else if (result.value.code is HttpCode.NetworkError) {
                    "Algo deu errado. Talvez a internet esteja inativa."
                } else {
                    "Algo deu errado. Por favor, tente de novo."
                }
                // Response.error requires a raw code of at least 400, which the 999 from
                // createErrorResponse meets; the body is empty, so the message is only in
                // raw().message().
                Response.error<T>("".toResponseBody(null), createErrorResponse(message))
            }
        }
    }

    override fun <T : Any> executeV3(call: Call<T>, isRetryable: Boolean): Result2<T, NetworkException> {
        return requestExecutor.execute(call, isRetryable)
    }

    override fun <T : Any> executeSafeNullable(call: Call<T>, isRetryable: Boolean): Result2<T, NetworkException?> {
        return requestExecutor.executeNullable(call, isRetryable)
    }

    override fun <T : Any> createRequests(requestsInterface: Class<T>): T {
        return retrofit.create(requestsInterface)
    }

    // Placeholder raw response carrying the user-facing message when the request failed
    private fun createErrorResponse(message: String): okhttp3.Response =
        okhttp3.Response.Builder()
            .code(999)
            .message(message)
            .protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://localhost/").build())
            .build()

}
