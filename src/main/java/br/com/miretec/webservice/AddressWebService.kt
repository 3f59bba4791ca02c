/*
 * Builds one Retrofit instance on first access of the object, using the configured address base
 * URL, the external interceptors and Gson conversion. It then hands out proxy implementations of
 * request interfaces and runs their calls synchronously, turning socket and unknown-host failures
 * into a 999 error response.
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

object AddressWebService {
    private val retrofit: Retrofit

    init {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(WebService.webServiceConfig.addressBaseUrl())

        val okHttpClientBuilder = OkHttpClient.Builder()
        // The interceptor list is read only once here, so interceptors added to
        // WebService.externalInterceptors after first access never reach this client.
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
     * Blocks on the call. Any other IOException leaves the result null, and non-IO exceptions
     * propagate to the caller.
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
