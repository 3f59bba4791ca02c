/*
 * Response envelope holding the HTTP code, the code and message strings, and the menu data.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantMenuResponseWrapper(
    var httpCode: Int? = null,
    var code: String? = null,
    var message: String? = null,
    var data: RestaurantMenuResponse?
)
