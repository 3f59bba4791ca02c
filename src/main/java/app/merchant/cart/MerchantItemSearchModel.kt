/*
 * Holds one merchant item from a search result, with its prices, category, selling options and
 * merchant locale, and exposes it through PricedItemModel under that interface's dish-named
 * properties. Each override is a getter that returns a constructor field unchanged.
 */
package app.merchant.cart

import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import br.com.miretec.core.domain.model.pricing.PricedItemModel
import java.math.BigDecimal
import java.util.Locale

data class MerchantItemSearchModel(
    val id: String,
    val code: String,
    val menuItemId: String?,
    val description: String?,
    val imageUrl: String?,
    val name: String,
    val originalUnitPrice: BigDecimal?,
    val unitPrice: BigDecimal,
    val minimumPrice: BigDecimal?,
    val promotionalPrice: BigDecimal?,
    val minimumPromotionalPrice: BigDecimal?,
    val tags: List<String>,
    val isMarketItem: Boolean,
    val merchantUuid: String,
    val merchantLocale: Locale,
    val needChoices: Boolean = false,
    val sellingOptionsModel: SellingOptionsModel? = null,
    val ean: String? = null,
    val categoryName: String? = null,
    val categoryCode: String? = null,
    val scalePrices: List<ScalePricesSearchUiModel>? = null,
    val shouldShowAtacarejoInfo: Boolean = false,
    val observation: String? = null,
    val isFrosty: Boolean,
) : PricedItemModel {
    override val dishCode get() = code

    /**
     * The interface's description is read from name, while dishDetails below carries the nullable
     * description.
     */
    override val dishDescription get() = name

    override val dishDetails get() = description

    override val dishLogoUrl get() = imageUrl

    override val dishMinimumPromotionalPrice get() = minimumPromotionalPrice

    override val dishTags get() = tags

    override val dishUnitMinPrice get() = minimumPrice

    override val dishUnitOriginalPrice get() = originalUnitPrice

    /**
     * Among the prices only unitPrice is non-null; the other price getters pass null through when
     * the value is absent.
     */
    override val dishUnitPrice get() = unitPrice

    override val dishUnitPromotionalPrice get() = promotionalPrice
}
