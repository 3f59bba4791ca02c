/*
 * Supplies the subscription SharedPreferences and a Retrofit-generated PostReportApi.
 */
package app.postreport

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.ids.PreferenceKey
import br.com.miretec.socialpostreport.data.remote.api.PostReportApi
import retrofit2.Retrofit

object PostReportModule {
    /**
     * Lets Java callers invoke this as a static method.
     */
    @JvmStatic
    fun getSubscriptionPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(PreferenceKey.SUBSCRIPTION.value, Context.MODE_PRIVATE)
    }

    fun createPostReportApi(retrofit: Retrofit): PostReportApi {
        // The generated API uses the base URL and converters of the given Retrofit instance.
        return retrofit.create(PostReportApi::class.java)
    }
}
