/*
 * An OkHttp interceptor made through a chainable builder, whose intercept call leaves each
 * exchange as it is.
 */
package httplog

import android.content.Context
import okhttp3.Interceptor

public class ChuckerInterceptor internal constructor(
    context: Context,
    collector: Any? = null,
    maxContentLength: Any? = null,
    headersToRedact: Any? = null,
    alwaysReadResponseBody: Any? = null
) : Interceptor {
    /**
     * Each setter returns this same builder, so calls can be chained before build.
     */
    public class Builder(private val context: Context) {
        public fun collector(collector: ChuckerConfig): Builder = this
        public fun maxContentLength(length: Long): Builder = this
        public fun alwaysReadResponseBody(enable: Boolean): Builder = this
        public fun redactHeaders(headerNames: Iterable<String>): Builder = this
        public fun build(): ChuckerInterceptor = ChuckerInterceptor(context)
    }

    /**
     * Proceeds with the original request and returns the chain's response, so neither the request
     * nor the response is changed on the way through.
     */
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        return response
    }
}
