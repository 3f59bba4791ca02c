/*
 * Reads the promo list UUID from FasterRemoteConfigService through getConfigOrDefault, casting the
 * result to PromoLoyaltyMerchantListValue and returning its listUuid field.
 */
package remoteconfig.loyalty

import app.faster.FasterRemoteConfigService
import br.com.miretec.loyalty.alvivia.PromoLoyaltyMerchantListValue
import loyalty.fasterconfig.PromoLoyaltyMerchantListConfig

/**
 * Uuid of the remote Loyalty List with Promos
 */
class RemotePromoListUuidProvider(
        private val fasterRemoteConfigService: FasterRemoteConfigService
) : PromoListUuidProvider {

    override fun getPromoListUuid(): String {
        return (fasterRemoteConfigService.getConfigOrDefault(PromoLoyaltyMerchantListConfig())
                as PromoLoyaltyMerchantListValue)
                .listUuid
    }

}
