/*
 * Pairs a required code string with its required category items.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantCategoryDataResponse(
    val code: String,
    val data: MerchantCategoryItemsResponse
)
