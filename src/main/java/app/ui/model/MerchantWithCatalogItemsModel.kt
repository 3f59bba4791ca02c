/*
 * Immutable merchant card data carrying availability, delivery details, rating, category and a
 * list of item image URLs.
 */
package app.ui.model

import app.action.CardAction
import app.contextmessage.ContextMessageModel
import app.model2.DeliveryOption
import app.payment2.ImageUrl
import java.math.BigDecimal

/**
 * deliveryFee is a nullable BigDecimal paired with a separate currencyCode string, and itemUrls
 * may be an empty list.
 */
data class MerchantWithCatalogItemsModel(
    val id: String,
    val action: CardAction,
    val available: Boolean,

    val currencyCode: String,
    val deliveryMethod: DeliveryOption?,
    val deliveryFee: BigDecimal?,
    val distance: Double,
    val logoUrl: ImageUrl?,

    val itemUrls: List<ImageUrl>,

    val name: String,
    val userRating: Float?,
    val category: String?,

    val isNew: Boolean,
    val contextMessage: ContextMessageModel?
)
