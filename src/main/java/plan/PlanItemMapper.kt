/*
 * Maps a subscription dialog API model to its UI model. The title joins the metadata title, the
 * formatted plan price and the metadata description with spaces. The four rules take the labels of
 * the first four uses, with null where fewer uses exist; for example, two uses leave rule3 and
 * rule4 null.
 */
package plan

import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Currency
import subscription.SubscriptionDialogApiModel
import subscription.dialog.SubscriptionDialogUiModel

class PlanItemMapper(
    private val babel: FlavorConfig
) {

    fun map(from: SubscriptionDialogApiModel): SubscriptionDialogUiModel = SubscriptionDialogUiModel(
        title = buildTitle(
            from.metadata.title,
            from.metadata.description,
            from.planPriceInCents
        ),
        rule1 = from.metadata.uses.firstOrNull()?.label,
        rule2 = from.metadata.uses.getOrNull(1)?.label,
        rule3 = from.metadata.uses.getOrNull(2)?.label,
        rule4 = from.metadata.uses.getOrNull(3)?.label
    )

    private fun buildTitle(
        title: String,
        priceRecurrence: String,
        planPrice: BigDecimal
    ): String {
        // The currency comes from the flavor config's code, and Currency.getInstance throws on an
        // unknown code; fraction digits are dropped when the country is restricted.
        val price = Prices.format(
            price = planPrice,
            currency = Currency.getInstance(babel.currencyCode),
            ignoreFractionDigits = babel.isCountryRestricted
        )

        return "$title $price $priceRecurrence"
    }
}
