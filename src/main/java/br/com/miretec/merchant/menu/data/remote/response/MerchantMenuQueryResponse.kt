/*
 * Wraps the menu query's single, non-null "data" object for JSON parsing.
 */
package br.com.miretec.merchant.menu.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MerchantMenuQueryResponse(
    val data: MerchantMenuDataResponse
)
