/*
 * Offers a static factory that asks the given Retrofit instance to build an implementation of the
 * DiscoveryPageApi interface.
 */
package app.discovery.api

import br.com.miretec.discovery.page.data.datasource.remote.service.DiscoveryPageApi
import retrofit2.Retrofit

object DiscoveryPageApiProvider {

    @JvmStatic
    fun createDiscoveryPageApi(retrofit: Retrofit): DiscoveryPageApi {
        return retrofit.create(DiscoveryPageApi::class.java)
    }
}
