/*
 * Builds the checkout Retrofit service proxies, one per interface, so they take their base URL and
 * converters from the Retrofit instance passed in.
 */
package checkout5

import br.com.miretec.checkout.data.api.CheckoutBridaNixApi
import br.com.miretec.checkout.data.api.DeliveryNotesApi
import br.com.miretec.checkout.data.api.DonationApi
import retrofit2.Retrofit

object CheckoutApiModule {

    fun provideCheckoutBridaNixApi(retrofit: Retrofit): CheckoutBridaNixApi = retrofit.create(CheckoutBridaNixApi::class.java)

    fun provideDeliveryNotesApi(retrofit: Retrofit): DeliveryNotesApi = retrofit.create(DeliveryNotesApi::class.java)

    fun provideDonationApi(retrofit: Retrofit): DonationApi = retrofit.create(DonationApi::class.java)
}
