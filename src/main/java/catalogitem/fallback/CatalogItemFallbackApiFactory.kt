/*
 * Turns a caller-supplied Retrofit instance into a CatalogItemFallbackApi, so base URL and
 * converters come from that instance.
 */
package catalogitem.fallback

import br.com.miretec.catalogitem.impl.data.api.CatalogItemFallbackApi
import retrofit2.Retrofit

class CatalogItemFallbackApiFactory {

    fun createApi(retrofit: Retrofit): CatalogItemFallbackApi {
        return retrofit.create(CatalogItemFallbackApi::class.java)
    }
}
