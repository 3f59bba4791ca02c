/*
 * Builds the SocialProfileApi implementation from whatever Retrofit instance the caller provides.
 */
package app.socialprofile.di

import br.com.miretec.socialprofile.data.remote.SocialProfileApi
import retrofit2.Retrofit

class SocialProfileApiFactory {
  fun createSocialProfileApi(retrofit: Retrofit): SocialProfileApi {
    return retrofit.create(SocialProfileApi::class.java)
  }
}
