/*
 * Creates the UserProfileApi service from the supplied Retrofit instance, and is JVM-static for
 * Java callers.
 */
package app.di4

import br.com.miretec.userprofile.data.service.UserProfileApi
import retrofit2.Retrofit

object UserProfileApiModule {

    @JvmStatic
    fun provideUserProfileApi(retrofit: Retrofit): UserProfileApi {
        return retrofit.create(UserProfileApi::class.java)
    }
}
