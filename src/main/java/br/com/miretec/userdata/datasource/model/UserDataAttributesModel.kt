/*
 * Holds five per-category order counts read from snake_case JSON keys. Each count defaults to 0,
 * so a key missing from the JSON leaves that count at zero.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserDataAttributesModel(
    @Json(name = "total_orders_groceries_all") val totalOrderGroceries: Int = 0,
    @Json(name = "total_orders_convenience") val totalOrderConvenience: Int = 0,
    @Json(name = "total_orders_beverage") val totalOrderBeverage: Int = 0,
    @Json(name = "total_orders_pharmacy") val totalOrderPharmacy: Int = 0,
    @Json(name = "total_orders_pet") val totalOrderPet: Int = 0
)
