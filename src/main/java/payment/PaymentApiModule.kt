/*
 * Creates the payment and marketplace payment API clients from the caller's Retrofit instance.
 */
package payment

import br.com.miretec.payment.api.PaymentApi
import br.com.miretec.payment.api.PaymentMarketplaceApi
import retrofit2.Retrofit

internal object PaymentApiModule {

    fun providePaymentApi(
        retrofit: Retrofit
    ): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }

    /**
     * Each call builds a new Retrofit proxy, and nothing is cached.
     */
    fun providePaymentMarketplaceApi(
        retrofit: Retrofit
    ): PaymentMarketplaceApi {
        return retrofit.create(PaymentMarketplaceApi::class.java)
    }
}
