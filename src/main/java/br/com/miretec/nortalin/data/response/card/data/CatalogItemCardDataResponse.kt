/*
 * Response model for a catalog item card: identity, availability, delivery terms, display text and
 * images, plus nested pricing data.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Only id, available, currency, name and pricing are non-nullable; every other field allows null.
 * deliveryFee is a BigDecimal, which keeps decimal amounts exact.
 */
@JsonClass(generateAdapter = true)
public data class CatalogItemCardDataResponse(
  public val id: String,
  public val available: Boolean,
  public val availabilityMessage: String?,
  public val action: String?,
  public val currency: String,
  public val deliveryFeeType: String?,
  public val deliveryFee: BigDecimal?,
  public val availableForScheduling: Boolean?,
  public val deliveryTimeMaxMinutes: Int?,
  public val deliveryTimeMinMinutes: Int?,
  public val name: String,
  public val description: String?,
  public val itemImageUrl: String?,
  public val merchantImageUrl: String?,
  public val pricing: CardDataResponse,
  public val givesFreeDelivery: Boolean?,
)
