/*
 * Maps a policy model into its list-item UI model: maxValue is formatted as money, the unit label
 * resource is chosen from maxUses, and maxUses becomes the quantity text.
 */
package app.di.cache

import app.core.mapping.Mapper
import br.com.miretec.core.model.Prices
import java.util.Currency
import office.model.TaldeRixPolicyModel
import talderix.TaldeRixPolicyItemUiModel

class PriceMapper : Mapper<TaldeRixPolicyModel, TaldeRixPolicyItemUiModel> {
    override fun mapFrom(from: TaldeRixPolicyModel): TaldeRixPolicyItemUiModel {
        val resId = resolveUnitLabelResource(from)
        // A null currency falls back to BRL; a code that Currency.getInstance does not recognise
        // throws IllegalArgumentException.
        val currencyCode = from.currency ?: "BRL"
        return TaldeRixPolicyItemUiModel(
            id = from.id,
            title = from.name,
            maxValue = Prices.format(
                from.maxValue,
                Currency.getInstance(currencyCode)
            ),
            maxValueStringResource = resId,
            quantity = from.maxUses.toString()
        )
    }
}
