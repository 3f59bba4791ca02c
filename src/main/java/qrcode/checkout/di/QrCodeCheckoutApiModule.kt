/*
 * Dagger module that turns the injected Retrofit instance into a QrCodeCheckoutApi through
 * retrofit.create, and @JvmStatic lets Dagger call it statically.
 */
package qrcode.checkout.di

import br.com.miretec.qrcode.checkout.data.api.QrCodeCheckoutApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal object QrCodeCheckoutApiModule {
    @Provides
    @JvmStatic
    fun provideQrCodeCheckoutApi(retrofit: Retrofit): QrCodeCheckoutApi = retrofit.create(QrCodeCheckoutApi::class.java)
}
