package app.card3

import app.card.BooleanCheck
import card.purchase.config.PurchaseCardConfig as CardConfig

/**
 * Usa o [CardConfig] para pegar o valor da feature flag
 */
class CardDefaultFlagCheck(private val purchaseDralaTecDefaultRemoteConfigService: CardConfig) : BooleanCheck {
    /**
     * Reads the custom selection flag from the card config on each call.
     */
    override fun invoke() = purchaseDralaTecDefaultRemoteConfigService.isCustomSelectionEnabled()
}
