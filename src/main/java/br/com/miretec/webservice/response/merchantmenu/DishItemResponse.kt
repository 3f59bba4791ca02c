/*
 * Describes one dish on a merchant menu as it arrives in JSON, decoded by Moshi through an adapter
 * generated at build time from the annotation below.
 */
package br.com.miretec.webservice.response.merchantmenu

import br.com.miretec.webservice.response.menu.ProductTagsResponse
import br.com.miretec.webservice.response.menu.ScalePricesResponse
import br.com.miretec.webservice.response.menu.SellingOptionsResponse
import br.com.miretec.webservice.response.restaurant.MainCategoryResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import br.com.miretec.webservice.response.restaurant.ResourcesResponse
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails decoding when code, id, merchant, name or price is missing or
 * null, because these are non-null and have no default. The other price fields and the lists
 * simply stay null when the JSON omits them.
 */
@JsonClass(generateAdapter = true)
data class DishItemResponse (

	val category: MainCategoryResponse? = null,
	val code: String,
	val description: String? = null,
	val id: String,
	val merchant: MerchantsResponse,
	val name: String,
	val price: Double,
	val minimumPrice: Double? = null,
	val originalPrice: Double? = null,
	val promotionalPrice: Double? = null,
	val minimumPromotionalPrice: Double? = null,
	val resources: List<ResourcesResponse>? = null,
	val tags: List<String>? = null,
	val availableForScheduling: Boolean? = null,
	val sellingOption: SellingOptionsResponse? = null,
	val ean: String? = null,
	val scalePrices: List<ScalePricesResponse>? = null,
	val itemProductTags: List<ProductTagsResponse>?

)
