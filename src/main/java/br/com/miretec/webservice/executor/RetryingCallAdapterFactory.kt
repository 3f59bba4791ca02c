package br.com.miretec.webservice.executor

import app.webservice.config.NetworkReauthFlags
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts the Call of each request method into a [RetryingCall] while network retries are on
 * ([NetworkReauthFlags.isNetworkRetryEnabled], read for every call): a method marked [ApiRequest]
 * may be retried [ApiRequest.max] times, any other [maxRetries] times; [backoffInterval] is the
 * RetryingCall's millisecondsBySecond, the length of one unit of waiting. Return types other than
 * Call are left to the next factories.
 */
class RetryingCallAdapterFactory(
    private val maxRetries: Int,
    private val backoffInterval: Long,
    private val networkRequestOptions: NetworkReauthFlags
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val responseType = getParameterUpperBound(0, returnType)
        val retries = annotations.filterIsInstance<ApiRequest>().firstOrNull()?.max ?: maxRetries

        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType

            override fun adapt(call: Call<Any>): Call<Any> =
                if (networkRequestOptions.isNetworkRetryEnabled()) {
                    RetryingCall(call, retries, backoffInterval)
                } else {
                    call
                }
        }
    }
}
