/*
 * Supplies an OkHttp interceptor that reports traffic to networkPlugin, which stays public as the
 * same instance the interceptor feeds.
 */
package app.bootstrap

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import okhttp3.Interceptor

class FlipperInterceptorProvider : InterceptorProvider {
    val networkPlugin = NetworkFlipperPlugin()

    override val interceptor: Interceptor =
            FlipperOkhttpInterceptor(networkPlugin, true)
}
