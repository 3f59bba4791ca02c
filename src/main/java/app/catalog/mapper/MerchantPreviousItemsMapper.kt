/*
 * Converts previous-order item responses into a MerchantDetails2 that holds one MenuItem2 per
 * response, in input order. Each item's complements, their garnishes and its scale prices go
 * through nested private extension functions, so mapFrom is the only public entry point.
 */
package app.catalog.mapper

import app.cart.OfflineItemsModel
import app.core.mapping.Mapper
import app.merchant.cart.Garnish
import app.merchant.cart.ItemComplement
import app.merchant.cart.MenuItem2
import app.merchant.cart.MerchantDetails2
import br.com.miretec.webservice.response.merchantmenu.GarnishResponse
import br.com.miretec.webservice.response.merchantmenu.ItemComplementResponse
import br.com.miretec.webservice.response.merchantmenu.MerchantPreviousItemsOrderResponse

class MerchantPreviousItemsMapper : Mapper<List<MerchantPreviousItemsOrderResponse>, MerchantDetails2> {

    override fun mapFrom(from: List<MerchantPreviousItemsOrderResponse>) = MerchantDetails2(
        from.map { it.toItem() }
    )

    /**
     * needChoices is passed on as needsChoices. Missing complements map to an empty list, never
     * null.
     */
    private fun MerchantPreviousItemsOrderResponse.toItem() = MenuItem2(
        id,
        code,
        description,
        logoUrl,
        details,
        needsChoices = needChoices,
        unitPrice,
        unitOriginalPrice,
        complements = complements?.map { it.toComplement() }.orEmpty(),
        scalePrices = toScalePrice()
    )

    /**
     * Carries over at most one scale. The result is null when scalePrices is null or empty;
     * otherwise only the first entry is used, so entries at minimums 3 and 6 keep just the
     * minimum-3 scale. The default price comes from the item's unitPrice, and the default
     * promotional price is always null.
     */
    private fun MerchantPreviousItemsOrderResponse.toScalePrice(): OfflineItemsModel.ScalePricesModel? {
        return this@toScalePrice.scalePrices?.firstOrNull()?.let { item ->
            OfflineItemsModel.ScalePricesModel(
                defaultPrice = unitPrice,
                defaultPromotionalPrice = null,
                scales = listOf(
                    OfflineItemsModel.ScalePricesModel.ScaleModel(
                        item.minQuantity,
                        item.price,
                        item.promotionalPrice
                    )
                )
            )
        }
    }

    /**
     * A null garnishItems list becomes an empty garnish list.
     */
    private fun ItemComplementResponse.toComplement() = ItemComplement(
        code,
        name,
        min,
        max,
        garnishItems?.map { it.toGarnish() }.orEmpty()
    )

    /**
     * A null detail becomes an empty string, and the response's unitPrice is stored as
     * unitOriginalPrice.
     */
    private fun GarnishResponse.toGarnish() = Garnish(
        code = code,
        description = description,
        detail = detail ?: "",
        unitOriginalPrice = unitPrice
    )
}
