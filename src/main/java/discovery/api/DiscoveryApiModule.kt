/*
 * Creates the Retrofit implementation of OldCatalogApi from a configured Retrofit instance,
 * through a companion function called without an instance.
 */
package discovery.api

import br.com.miretec.discovery.legacy.data.OldCatalogApi
import retrofit2.Retrofit

interface DiscoveryApiModule {
    companion object {
        fun createOldCatalogApi(retrofit: Retrofit): OldCatalogApi = retrofit.create(OldCatalogApi::class.java)
    }
}
