/*
 * Creates the merchant profile API and the profile cards API from a Retrofit instance supplied by
 * the caller. Each call to Retrofit.create builds an implementation of the interface, so the
 * caller's base URL and converters apply to it.
 */
package merchant.profile.di

import br.com.miretec.merchant.profile.common.data.MerchantProfileApi
import br.com.miretec.merchant.profile.main.data.remote.MerchantProfileCardsApi
import retrofit2.Retrofit

internal object MerchantProfileApiFactory {

    fun createMerchantProfileApi(retrofit: Retrofit): MerchantProfileApi {
        return retrofit.create(MerchantProfileApi::class.java)
    }

    fun createMerchantProfileCardsApi(retrofit: Retrofit): MerchantProfileCardsApi {
        return retrofit.create(MerchantProfileCardsApi::class.java)
    }
}
