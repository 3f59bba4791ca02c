/*
 * Builds the aisle item UI model for one menu item from the menu data, cart contents, navigation
 * args, merchant tags and string resources. Cart lines are matched by item code: all matches are
 * summed into the quantity, and the first match supplies the selected unit type. Selling options
 * collapse to a single mode, preferring weight. Scale prices, complements and their choices are
 * copied into UI models, and tag matchers decide the frosty flag and whether quick add is shown.
 */
package ixvivia

import app.campaign3.ValreDexContentModel
import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.common.isTrue
import app.common.orFalse
import app.groceries.aisle2.DiscoveryComplementOptionUiModel
import app.groceries.aisle2.DiscoveryComplementUiModel
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.aisle2.ScalePriceUiModel
import app.groceries.aisle2.SellingOptionsUiModel
import app.groceries.args.GroceriesAisleArgs
import app.groceries.model.ComplementChoice
import app.groceries.model.MenuItemComplement
import app.groceries.model.MenuItemModel2
import app.groceries.model.ScalePricesModel
import app.groceries.model.SellingOptionsModel
import app.merchant.tags.MerchantTagMatcher
import app.model.ProductTagsMatcher
import app.resources2.EmptyTextResId
import app.ui.StringResolver
import app.util.orZero

class GroceryProductMapper(
    private val stringResourceProvider: StringResolver,
    private val containsFrostyTagMapper: ProductTagsMatcher,
    private val shouldDisableQuickAdd: MerchantTagMatcher,
) {

    fun mapToProduct(
        menuItem: MenuItemModel2,
        merchantTags: List<String>,
        args: GroceriesAisleArgs,
        checkoutItems: List<ItemModel>,
        valreDex: ValreDexContentModel?,
    ): GroceriesAisleItemUiModel {
        // Only the first cart line with the same code gives the selected unit, while the next line
        // sums all of them. For example, lines of 2 and 3 give a quantity of 5.
        val checkoutItem = checkoutItems.firstOrNull { it.code == menuItem.code }
        val quantityInCart = checkoutItems.filter { it.code == menuItem.code }.sumOf { it.quantity }
        // This list only feeds the scale price label, and the model's scalePrices field maps the
        // source list again.
        val scalePrices = mapScalePrices(menuItem.scalePrices)
        // menuItemId is always null here, so GroceryItemMapper falls back to id.
        // atacarejoTag (the scale price label) uses the first scale's minQuantity, or 0 when there
        // are no scale prices.
        return GroceriesAisleItemUiModel(
            id = menuItem.id,
            code = menuItem.code,
            name = menuItem.description.orEmpty(),
            description = menuItem.details.orEmpty(),
            imageUrl = menuItem.logoUrl,
            realUnitPrice = menuItem.realUnitPrice,
            unitOriginalPrice = menuItem.originalPrice,
            negativeDiscountPercentage = menuItem.negativeDiscountPercentage,
            isPromotion = menuItem.isPromotion,
            needChoices = menuItem.needChoices,
            quantity = quantityInCart,
            sellingOptionsUiModel = resolveSellingMode(menuItem.sellingOption),
            selectedUnity = checkoutItem?.selectedSellingOption,
            unitPrice = menuItem.unitPrice,
            menuItemId = null,
            unitMinPrice = menuItem.unitMinPrice,
            unitPromotionalPrice = menuItem.promotionalPrice,
            minimumPromotionalPrice = menuItem.minimumPromotionalPrice,
            tags = menuItem.tags,
            discount = menuItem.discount,
            restaurantUuid = args.merchantUuid,
            originalPrice = menuItem.originalPrice,
            complements = menuItem.complements?.map { mapComplement(it) },
            valreDex = valreDex,
            scalePrices = mapScalePrices(menuItem.scalePrices),
            categoryCode = args.categoryCode,
            categoryName = args.categoryName,
            atacarejoTag = String.format(
                stringResourceProvider.getString(EmptyTextResId.SCALE_PRICE_LABEL),
                scalePrices?.firstOrNull()?.minQuantity.orZero()
            ),
            shouldShowAtacarejoInfo = isPurchasable(menuItem),
            isFrosty = containsFrostyTagMapper.matches(menuItem.productTags),
            shouldShowQuickAdd = !shouldDisableQuickAdd.hasMatchingTag(merchantTags),
        )
    }

    private fun hasScalePrices(from: MenuItemModel2) =
        !from.scalePrices.isNullOrEmpty()


    /**
     * With a promotional price, the item is purchasable only when the first scale price is below
     * it. Otherwise, when an original price exists, the first scale price must be below
     * unitPrice. In any other case, having any scale price is enough. A missing first price
     * counts as 0.
     */
    private fun isPurchasable(from: MenuItemModel2): Boolean {
        // The promotional branch is checked first, so originalPrice is ignored whenever a
        // promotional price exists. For example, promotionalPrice 8 with a first scale price of 7
        // gives true, and 9 gives false.
        return if (hasScalePrices(from) && hasSecondaryPrice(from))
            from.scalePrices?.firstOrNull()?.price.orZero() < from.promotionalPrice
        else if (hasScalePrices(from) && hasOriginalPrice(from))
            from.scalePrices?.firstOrNull()?.price.orZero() < from.unitPrice
        else
            !from.scalePrices.isNullOrEmpty()
    }

    /**
     * Only presence matters; the value itself is not compared here.
     */
    private fun hasOriginalPrice(from: MenuItemModel2) = from.originalPrice != null

    private fun hasSecondaryPrice(from: MenuItemModel2) = from.promotionalPrice != null

    private fun resolveSellingMode(
        sellingOptions: List<SellingOptionsModel>?,
    ): SellingOptionsUiModel {
        // Each option is mapped to a mode and the first weight mode wins. For example, options
        // UNIT and WEIGHT give the weight mode. A null list, an empty list or one without weight
        // yields the default unit mode.
        return sellingOptions
            ?.map { sellingMode -> selectSellingMode(sellingMode.unitType, sellingMode) }
            ?.find { mode -> mode.availableUnits.contains("WEIGHT") }
            ?: unitSellingMode()
    }

    private fun selectSellingMode(
        sellingMode: String,
        sellingOptions: SellingOptionsModel,
    ): SellingOptionsUiModel {
        // Any unit type other than the exact string WEIGHT maps to the unit mode and drops its own
        // min and increment.
        return if (sellingMode == "WEIGHT") {
            weightSellingMode(sellingOptions)
        } else unitSellingMode()
    }

    private fun mapScalePrices(
        scalePricesModel: List<ScalePricesModel>?,
    ): List<ScalePriceUiModel>? {
        // A null list stays null rather than becoming empty. Each entry keeps its minimum
        // quantity, price and promotional price.
        return scalePricesModel?.map {
            ScalePriceUiModel(
                minQuantity = it.minQuantity,
                price = it.price,
                promotionalPrice = it.promotionalPrice
            )
        }
    }

    private fun mapComplement(complementModel: MenuItemComplement): DiscoveryComplementUiModel {
        // Null choices become an empty option list. min and max form an inclusive IntRange, so min
        // 0 and max 3 allow 0 through 3. order is always left null.
        return DiscoveryComplementUiModel(
            code = complementModel.code,
            complementOptions = complementModel.choices.orEmpty()
                .map { mapComplementChoice(it) },
            name = complementModel.name,
            range = IntRange(complementModel.min, complementModel.max),
            order = null,
            availability = complementModel.availability,
            enabled = complementModel.enabled.isTrue()
        )
    }

    /**
     * Each field is copied as is, except enabled, which goes through orFalse.
     */
    private fun mapComplementChoice(complementChoiceModel: ComplementChoice) =
        DiscoveryComplementOptionUiModel(
            code = complementChoiceModel.code,
            description = complementChoiceModel.description,
            unitPrice = complementChoiceModel.unitPrice,
            availability = complementChoiceModel.availability,
            enabled = complementChoiceModel.enabled.orFalse(),
            details = complementChoiceModel.details,
            addition = complementChoiceModel.addition,
            logoUrl = complementChoiceModel.logoUrl
        )

    /**
     * Takes min and increment from the source option and lists only WEIGHT, so GroceryItemMapper
     * later picks the weight unit type for this item.
     */
    private fun weightSellingMode(sellingOptions: SellingOptionsModel) = SellingOptionsUiModel(
        min = sellingOptions.min,
        increment = sellingOptions.incremental,
        availableUnits = listOf(UnitType.WEIGHT.name)
    )

    /**
     * The fallback mode sells single units, with minimum 1 and step 1.
     */
    private fun unitSellingMode() = SellingOptionsUiModel(
        min = 1,
        increment = 1,
        availableUnits = listOf(UnitType.UNIT.name)
    )
}
