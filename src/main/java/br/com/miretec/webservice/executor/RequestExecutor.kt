package br.com.miretec.webservice.executor

import app.result2.Result2
import br.com.miretec.webservice.response.result.http.NetworkException
import retrofit2.Call
import retrofit2.Response

/**
 * Sends a Retrofit call and turns its outcome into a [Result2]: the body of a successful response,
 * or a [NetworkException] whose code tells the HTTP status or the local failure (9xx) behind it.
 * isRetryable asks for the request to be sent again after a failure that allows it.
 */
interface RequestExecutor {

    fun <T : Any> execute(call: Call<T>, isRetryable: Boolean): Result2<T, NetworkException>

    /**
     * As [execute], but a successful response without a body is a Failure holding null.
     */
    fun <T : Any> executeNullable(call: Call<T>, isRetryable: Boolean): Result2<T, NetworkException?>

    /**
     * Hands the response to [mapper]: always when it is successful, and also when it is not if
     * [mapErrorResponses] is set; an unsuccessful response otherwise, and a call that got no
     * response, give a Failure.
     */
    fun <T : Any, R> executeMapping(
        call: Call<T>,
        mapper: (Response<T>) -> Result2<R, NetworkException>,
        mapErrorResponses: Boolean,
        isRetryable: Boolean
    ): Result2<R, NetworkException>
}
