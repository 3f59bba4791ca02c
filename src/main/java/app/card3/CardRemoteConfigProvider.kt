/*
 * Builds a PurchaseCardConfigModel from the remote config service on each invoke. It reads the
 * low, high and initial selected values and the currency directly, and turns the values string
 * into a list.
 */
package app.card3

import app.card.SuspendAction
import app.dralatec.PurchaseDralaTecConfigModel as PurchaseCardConfigModel
import card.purchase.config.PurchaseCardConfig as CardConfig
import app.ui.splitToList

class CardRemoteConfigProvider(
    private val purchaseDralaTecRemoteConfigService: CardConfig
) : SuspendAction {
    /**
     * The values text is split on commas. When splitToList returns null, the elvis falls back to
     * an empty list, so the model's values list is never null.
     */
    override suspend fun invoke() = PurchaseCardConfigModel(
        lowValue = purchaseDralaTecRemoteConfigService.getLowValue(),
        highValue = purchaseDralaTecRemoteConfigService.getHighValue(),
        initialSelectedValue = purchaseDralaTecRemoteConfigService.getInitialSelectedValue(),
        values = purchaseDralaTecRemoteConfigService.getValues().splitToList(",")
            ?: emptyList(),
        currency = purchaseDralaTecRemoteConfigService.getCurrency()
    )
}
