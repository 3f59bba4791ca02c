/*
 * Moshi-bound model of a user's order-history flags and order count, read from snake-case JSON
 * keys. Only lastOrderDate may be absent or null, and it defaults to null.
 */
package br.com.miretec.acquisition.data.datasource.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDataAttributesResponse(
    @Json(name = "new_user") val isNewUser: Boolean,
    @Json(name = "new_user_at_beverage") val isNewUserAtBeverage: Boolean,
    @Json(name = "new_user_at_groceries") val isNewUserAtGroceries: Boolean,
    @Json(name = "is_returning_user") val isReturningUser: Boolean,
    @Json(name = "last_order_date") val lastOrderDate: String? = null,
    @Json(name = "total_orders") val totalOrders: Int,
)
