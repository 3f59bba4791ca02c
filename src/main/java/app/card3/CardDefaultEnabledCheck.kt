package app.card3

import app.card.BooleanSupplier
import card.purchase.config.PurchaseCardConfig as CardConfig

/**
 * Usa o [CardConfig] para pegar o valor da feature flag
 */
class CardDefaultEnabledCheck(private val purchaseDralaTecDefaultRemoteConfigService: CardConfig) : BooleanSupplier {
    /**
     * Reads the automatic redeem flag from the card config on each call.
     */
    override fun invoke() = purchaseDralaTecDefaultRemoteConfigService.isAutomaticRedeemEnabled()
}
