/*
 * Holds a merchant menu item card. Only action, id, name and pricing are non-null; every other
 * member, including the three lists, may be absent or null.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import br.com.miretec.nortalin.data.response.card.data.CardDataResponse
import com.squareup.moshi.JsonClass

/**
 * Marks the class for a dedicated Moshi adapter, which fails parsing when a non-null property is
 * missing.
 */
@JsonClass(generateAdapter = true)
data class MerchantMenuItemCardDataResponse(
    val action: String,
    val contextMessage: MerchantMenuItemContextMessageResponse?,
    val description: String?,
    val dietaryRestrictions: List<MerchantMenuItemDietaryRestrictionResponse>?,
    val dishClassifications: List<DishClassificationResponse>?,
    val highlightMessage: MerchantMenuItemHighlightMessageResponse?,
    val id: String,
    val imageUrl: String?,
    val name: String,
    val portionSize: MerchantMenuItemPortionSizeResponse?,
    val pricing: CardDataResponse,
    val currency: String?,
    val openingHours: List<OpeningHourResponse>?
)
