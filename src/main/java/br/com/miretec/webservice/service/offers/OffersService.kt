/*
 * Contract for loading offers either for a restaurant by its UUID or for an order being built,
 * each returned as MenuOfferResponse items in a WebServiceResponse.
 */
package br.com.miretec.webservice.service.offers

import br.com.miretec.webservice.response.offers.MenuOfferResponse
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

interface OffersService {
    fun fetchRestaurantOffers(restaurantUuid: String): WebServiceResponse<List<MenuOfferResponse>>
    fun fetchCartOffers(order: OrderResponse): WebServiceResponse<List<MenuOfferResponse>>
}
