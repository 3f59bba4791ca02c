/*
 * Gives a dish's discount type and value, where the value is kept as a string, and whether
 * garnishes are included.
 */
package br.com.miretec.webservice.response.offers

data class DishEffectResponse(
    val dishId: String,
    val discountType: String,
    val value: String,
    val applyGarnishes: Boolean
)
