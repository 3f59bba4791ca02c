/*
 * Sets a fixed header on each response from the chain, replacing same-named ones; requests proceed
 * unchanged.
 */
package header.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(

    private val name: String,

    private val value: String

) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request())
            .newBuilder()
            .header(name, value)
            .build()

}
