/*
 * Defines how to run Retrofit calls as a raw Response or as a Result2 with a non-null or nullable
 * NetworkException, and how to create Retrofit service interfaces.
 */
package app.webservice

import app.result2.Result2
import br.com.miretec.webservice.response.result.http.NetworkException
import retrofit2.Call
import retrofit2.Response

interface RetrofitRequestExecutor {

    fun <T : Any> executeV3(call: Call<T>, isRetryable: Boolean): Result2<T, NetworkException>

    fun <T : Any> execute(call: Call<T>, isRetryable: Boolean = false): Response<T>

    fun <T : Any> executeSafeNullable(call: Call<T>, isRetryable: Boolean = false): Result2<T, NetworkException?>

    fun <T : Any> createRequests(requestsInterface: Class<T>): T

}
