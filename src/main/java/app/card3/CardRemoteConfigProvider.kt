package app.card3

import app.card.SuspendAction
import app.cardmodel.PurchaseCardConfigModel
import card.config.CardConfig
import app.ui.splitToList

/**
 * Maps remote config fields into the purchase card configuration model.
 */
class CardRemoteConfigProvider(
    private val purchaseDralaTecRemoteConfigService: CardConfig
) : SuspendAction {
    override suspend fun invoke() = PurchaseCardConfigModel(
        lowValues = purchaseDralaTecRemoteConfigService.lowValue2,
        highValues = purchaseDralaTecRemoteConfigService.highValue2,
        default = purchaseDralaTecRemoteConfigService.initialSelectedValue2,
        values = splitToList(purchaseDralaTecRemoteConfigService.values2, ",")
            ?: emptyList(),
        currency = purchaseDralaTecRemoteConfigService.currency2
    )
}
