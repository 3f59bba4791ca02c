package br.com.miretec.loyalty.alvivia

import androidx.annotation.Keep

/**
 * Uuid of the merchant list used by the promo loyalty.
 */
@Keep
class PromoLoyaltyMerchantListValue(
    val listUuid: String = "d992fda7-0ac1-4d96-9352-01d63e5e8059",
)
