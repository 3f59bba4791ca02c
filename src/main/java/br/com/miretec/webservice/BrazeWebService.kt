/*
 * Builds one Retrofit instance on first access against a fixed REST base URL, with the external
 * interceptors and Gson conversion. It then creates proxy implementations of request interfaces
 * and executes their calls synchronously, mapping socket and unknown-host failures to a 999 error
 * response.
 */
package br.com.miretec.webservice

import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BrazeWebService {
    const val API_KEY = "YOUR_BRAZE_API_KEY"
    private const val BRAZE_ENDPOINT_BASE_URL = "https://rest.iad-01.braze.com/"
    private val retrofit: Retrofit

    init {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(BRAZE_ENDPOINT_BASE_URL)

        val okHttpClientBuilder = OkHttpClient.Builder()
        // External interceptors are copied into the client once, so later additions to
        // WebService.externalInterceptors are not applied here.
        for (interceptor in WebService.externalInterceptors) {
            okHttpClientBuilder.addInterceptor(interceptor)
        }

        retrofitBuilder.client(okHttpClientBuilder.build())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofit = retrofitBuilder.build()
    }

    fun <T> createRequests(requestsInterface: Class<T>): T {
        return retrofit.create(requestsInterface)
    }

    /**
     * Blocks until the call finishes. IOExceptions other than the two checked below return null,
     * and non-IO exceptions are not caught.
     */
    fun <T> execute(call: Call<T>): Response<T>? {
        var response: Response<T>? = null
        try {
            response = call.execute()
        } catch (e: IOException) {
            if (e is SocketException || e is UnknownHostException) {
                response = Response.error<T>(999, ResponseBody.create(null, ""))
            }
        }

        return response
    }
}
