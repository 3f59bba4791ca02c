/*
 * Declares lookups of RestaurantExtraResponseMarketplace by slug or by UUID, each taking a
 * retryOnError flag and returning a different result wrapper.
 */
package br.com.miretec.restaurant.data

import br.com.miretec.webservice.response.result.http.HttpResult
import br.com.miretec.webservice.response.web.WebServiceResponse

interface RestaurantExtraService {

    fun fetchBySlug(slug: String, retryOnError: Boolean): WebServiceResponse<RestaurantExtraResponseMarketplace>

    fun fetchByUuid(uuid: String, retryOnError: Boolean, context: String?): HttpResult<RestaurantExtraResponseMarketplace>
}
