/*
 * Builds the merchant menu APIs from a Retrofit instance that the caller configures, so each
 * interface uses that instance's setup.
 */
package merchant.api

import br.com.miretec.merchant.menu.legacy.api.MerchantApi
import br.com.miretec.merchant.menu.legacy.api.MerchantMenuMarketplaceApi
import retrofit2.Retrofit

object MerchantApiProvider {
    /**
     * Each call asks Retrofit for a new implementation, and nothing is cached here.
     */
    fun createMarketplaceApi(retrofit: Retrofit): MerchantMenuMarketplaceApi {
        return retrofit.create(MerchantMenuMarketplaceApi::class.java)
    }

    fun createMerchantApi(retrofit: Retrofit): MerchantApi {
        return retrofit.create(MerchantApi::class.java)
    }
}
