/*
 * Describes the analytics event for viewing a replacement grocery item, with its price, product,
 * merchant and position fields taken as constructor values. Each read of params builds a new map
 * from those fields, so a tracker using the TrackingEvent contract gets the fixed id, the version
 * and the payload together.
 */
package app.analytics.events7

import app.analytics.events6.TrackingEvent

/**
 * Only itemId, itemListPosition, orderId and origin are non-null. Every other field may be null
 * and is still passed into params as a null value rather than dropped.
 */
public data class GroceriesViewReplacementItem(
  public val unitPrice: Number?,
  public val isPromotion: Boolean?,
  public val hasImage: Boolean?,
  public val unitMinPrice: Number?,
  public val accessPoint: String?,
  public val frnId: String?,
  public val dishId: String?,
  public val tag: String?,
  public val unitOriginalPrice: Number?,
  public val period: String?,
  public val productClassificationTags: String?,
  public val productInfoQuantity: Number?,
  public val productInfoUnit: String?,
  public val lowStock: Boolean?,
  public val aisleGroceries: String?,
  public val itemId: String,
  public val itemListPosition: Number,
  public val itemSuggestionId: String?,
  public val itemSuggestionPosition: Number?,
  public val orderId: String,
  public val origin: String,
  public val searchKeywords: String?,
  public val merchantId: String?,
  public val merchantType: String?
) : TrackingEvent {

  override val id: String = "view_replacement_item"

  override val version: Int = 0

  override val params: Map<String, Any?>
    get() {
      // All 24 keys are present even when their values are null. Keys are literal strings, so
      // renaming a property does not rename its key.
      return mapOf(
        "unitPrice" to unitPrice,
        "isPromotion" to isPromotion,
        "hasImage" to hasImage,
        "unitMinPrice" to unitMinPrice,
        "accessPoint" to accessPoint,
        "frnId" to frnId,
        "dishId" to dishId,
        "tag" to tag,
        "unitOriginalPrice" to unitOriginalPrice,
        "period" to period,
        "productClassificationTags" to productClassificationTags,
        "productInfoQuantity" to productInfoQuantity,
        "productInfoUnit" to productInfoUnit,
        "lowStock" to lowStock,
        "aisleGroceries" to aisleGroceries,
        "itemId" to itemId,
        "itemListPosition" to itemListPosition,
        "itemSuggestionId" to itemSuggestionId,
        "itemSuggestionPosition" to itemSuggestionPosition,
        "orderId" to orderId,
        "origin" to origin,
        "searchKeywords" to searchKeywords,
        "merchantId" to merchantId,
        "merchantType" to merchantType
      )
    }
}
