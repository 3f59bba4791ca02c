/*
 * Adds an account_id header carrying the session user id to each OkHttp request, and forwards the
 * request unchanged when that id is null or blank.
 */
package app.session.data

import app.session7.SessionDataStorage
import okhttp3.Interceptor
import okhttp3.Response

class AccountIdInterceptor(
    private val sessionDataStorage: SessionDataStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val userId = sessionDataStorage.getUserId()
        return if (!userId.isNullOrBlank()) {
            val request = chain.request().newBuilder().apply {
                addHeader("account_id", userId)
            }.build()
            chain.proceed(request)
        } else {
            chain.proceed(chain.request())
        }
    }
}
