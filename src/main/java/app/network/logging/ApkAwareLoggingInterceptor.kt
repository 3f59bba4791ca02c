/*
 * Passes every request through the wrapped logging interceptor except those whose Accept header
 * parses to the Android package-archive type, which go straight to chain.proceed; a missing or
 * unparsable header is still logged.
 */
package app.network.logging

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

class ApkAwareLoggingInterceptor(
    private val loggingInterceptor: Interceptor
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val mediaType = request.headers["Accept"]?.toMediaTypeOrNull()

        return when {
            mediaType == null -> {
                loggingInterceptor.intercept(chain)
            }
            mediaType.isNotApk() -> {
                loggingInterceptor.intercept(chain)
            }
            else -> {
                chain.proceed(request)
            }
        }
    }

    /**
     * Full-string match: a type carrying parameters is not counted as APK.
     */
    private fun MediaType.isNotApk() = this.toString() != "application/vnd.android.package-archive"
}
