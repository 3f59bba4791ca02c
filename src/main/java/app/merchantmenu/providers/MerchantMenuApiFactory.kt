/*
 * Builds Retrofit implementations of the primary and fallback merchant menu APIs from a Retrofit
 * instance supplied by the caller.
 */
package app.merchantmenu.providers

import br.com.miretec.merchant.menu.data.remote.MerchantMenuApi
import br.com.miretec.merchant.menu.data.remote.MerchantMenuFallbackApi
import retrofit2.Retrofit

object MerchantMenuApiFactory {

    fun createMerchantMenuApi(retrofit: Retrofit): MerchantMenuApi {
        return retrofit.create(MerchantMenuApi::class.java)
    }

    /**
     * Each call creates a new proxy that shares the given instance's base URL and converters.
     */
    fun createMerchantMenuFallbackApi(retrofit: Retrofit): MerchantMenuFallbackApi {
        return retrofit.create(MerchantMenuFallbackApi::class.java)
    }
}
