package loyalty.fasterconfig

import app.config13.TypedConfig
import br.com.miretec.loyalty.alvivia.PromoLoyaltyMerchantListValue

/**
 * Typed config that names the merchant list of the promo loyalty; the default value's list applies
 * when nothing remote matches the key.
 */
class PromoLoyaltyMerchantListConfig : TypedConfig<PromoLoyaltyMerchantListValue> {
    override val key: String = "promo_loyalty_merchant_list"
    override val defaultValue: PromoLoyaltyMerchantListValue = PromoLoyaltyMerchantListValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
