/*
 * Converts a price response into Money with the injected currency formatter. The value is parsed
 * as a Long and passed through longCentsToDecimal.
 */
package app.module

import app.core.mapping.Mapper
import app.pricing.Money
import app.pricing.MoneyFormatter
import app.ui.longCentsToDecimal
import br.com.miretec.mellara.data.service.model.response.ItemPriceResponse

class ItemPriceMapper(
    private val currency: MoneyFormatter
) : Mapper<ItemPriceResponse?, Money> {

    /**
     * A null response, a null value or text that is not a whole number, such as "12.5", leaves the
     * amount null instead of throwing.
     */
    override fun mapFrom(from: ItemPriceResponse?): Money =
        Money(
            amount = from?.value
                ?.toLongOrNull()
                ?.longCentsToDecimal(),
            currency = currency
        )
}
