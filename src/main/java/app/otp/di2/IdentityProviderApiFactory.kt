/*
 * Creates the IdentityProviderApi client from a given Retrofit instance, callable statically from
 * Java.
 */
package app.otp.di2

import br.com.miretec.onetimepassword.data.api.IdentityProviderApi
import retrofit2.Retrofit

object IdentityProviderApiFactory {
	@JvmStatic
	fun provideIdentityProviderApi(retrofit: Retrofit): IdentityProviderApi = retrofit.create(IdentityProviderApi::class.java)
}
