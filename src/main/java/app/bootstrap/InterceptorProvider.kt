/*
 * Exposes one OkHttp interceptor, so implementations such as the Flipper one can be swapped.
 */
package app.bootstrap

import okhttp3.Interceptor

interface InterceptorProvider {
    val interceptor: Interceptor
}
