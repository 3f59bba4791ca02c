/*
 * Declares a Retrofit GET call that fetches a merchant's menu by merchant id alone, returning the
 * same MenuResponse shape as the main menu POST.
 */
package br.com.miretec.merchant.menu.data.remote

import br.com.miretec.merchant.menu.data.remote.response.MenuResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.GET
import retrofit2.http.Query

interface MerchantMenuFallbackApi {

    /**
     * Retrieves the fallback menu of a merchant.
     */
    @ApiRequest
    @GET("/v1/showcase/menu:fallback")
    suspend fun getMerchantMenuFallback(
        @Query("merchantId") merchantId: String
    ): MenuResponse
}
