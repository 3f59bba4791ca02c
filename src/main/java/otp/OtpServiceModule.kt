/*
 * Creates the OtpServiceApi Retrofit proxy; @JvmStatic makes it a static method for Java callers.
 */
package otp

import br.com.miretec.onetimepassword.data.api.OtpServiceApi
import retrofit2.Retrofit

object OtpServiceModule {
    @JvmStatic
    fun provideOtpServiceApi(retrofit: Retrofit): OtpServiceApi {
        return retrofit.create(OtpServiceApi::class.java)
    }
}
