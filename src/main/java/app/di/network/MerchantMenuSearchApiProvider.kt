/*
 * Builds the merchant menu search API client from the supplied Retrofit instance, so the client
 * uses that instance's base URL, client and converters.
 */
package app.di.network

import br.com.miretec.merchant.menu.search.data.remote.MerchantMenuSearchApi
import retrofit2.Retrofit

object MerchantMenuSearchApiProvider {

    fun provideMerchantMenuSearchApi(retrofit: Retrofit): MerchantMenuSearchApi {
        return retrofit.create(MerchantMenuSearchApi::class.java)
    }
}
