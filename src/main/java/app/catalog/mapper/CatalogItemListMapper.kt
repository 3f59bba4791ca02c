/*
 * Turns a catalog search response into a model holding the mapped item list together with the
 * response's search type and support text. mapFrom hands the items to mapItems, which builds one
 * search entry per response item. Each entry draws on helpers for its first photo, its selling
 * option, its scale price tiers and the shouldShowAtacarejoInfo flag, while isFrosty comes from
 * the injected ProductTagsMatcher. The mapper keeps no state beyond that matcher, so calls do not
 * depend on each other or on their order.
 */
package app.catalog.mapper

import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.core.mapping.Mapper
import app.merchant.cart.MerchantItemSearchModel
import app.merchant.cart.FenviRixModel
import app.merchant.cart.ScalePricesSearchUiModel
import app.catalog3.ProductTagsModel
import app.model.ProductTagsMatcher
import br.com.miretec.webservice.response.menu.ProductTagsResponse
import br.com.miretec.webservice.response.menu.SellingOptionsResponse
import br.com.miretec.webservice.response.merchantmenu.CatalogItemListResponse
import br.com.miretec.webservice.response.merchantmenu.DishItemResponse
import br.com.miretec.webservice.response.restaurant.isMarket
import util.numeric.toDoubleOrZero
import java.util.Locale

/**
 * Maps from [CatalogItemListResponse] to [FenviRixModel]
 *
 */

class CatalogItemListMapper(private val containsFrostyTagMapper: ProductTagsMatcher) :
  Mapper<CatalogItemListResponse, FenviRixModel> {

  /**
   * Fallback option with increment 1 and minimum 1. It is used whenever no weight option applies.
   */
  private fun unitSellingOptions() =
    SellingOptionsModel(1, 1, SellingOptionsModel.UnitType.UNIT)

  /**
   * The response's incremental and minimum values are copied unchanged into the model's increment
   * and min.
   */
  private fun weightSellingOptions(sellingOptions: SellingOptionsResponse) =
    SellingOptionsModel(
      increment = sellingOptions.incremental,
      min = sellingOptions.minimum,
      unitType = SellingOptionsModel.UnitType.WEIGHT
    )

  /**
   * Gives the fileName of the first resource whose type is exactly "PHOTO", or null when resources
   * is null or no resource matches.
   */
  private fun mapItemResources(item: DishItemResponse) =
    item.resources?.filter { it.type == "PHOTO" }?.map { it.fileName }?.firstOrNull()

  private fun mapItems(items: List<DishItemResponse>?): List<MerchantItemSearchModel> {
    // A null item list yields an empty list, so the resulting model never carries a null list.
    if (items == null) return emptyList()
    // The response id fills both id and menuItemId. merchantLocale is the device default locale
    // rather than a value from the response. Only unitPrice is converted without a null check; the
    // other prices stay null when absent.
    return items.map { itemResponse ->
      MerchantItemSearchModel(
        id = itemResponse.id,
        code = itemResponse.code,
        menuItemId = itemResponse.id,
        description = itemResponse.description,
        imageUrl = mapItemResources(itemResponse),
        name = itemResponse.name,
        originalUnitPrice = itemResponse.originalPrice?.toBigDecimal(),
        unitPrice = itemResponse.price.toBigDecimal(),
        minimumPrice = itemResponse.minimumPrice?.toBigDecimal(),
        promotionalPrice = itemResponse.promotionalPrice?.toBigDecimal(),
        minimumPromotionalPrice = itemResponse.minimumPromotionalPrice?.toBigDecimal(),
        tags = itemResponse.tags ?: emptyList(),
        isMarketItem = itemResponse.merchant.isMarket,
        merchantUuid = itemResponse.merchant.id,
        merchantLocale = Locale.getDefault(),
        sellingOptionsModel = mainSellingOption(itemResponse.sellingOption),
        ean = itemResponse.ean,
        categoryCode = itemResponse.category?.code,
        categoryName = itemResponse.category?.name,
        scalePrices = itemResponse.scalePrices?.map {
          // Each scale price tier is copied one to one; a null scalePrices list stays null rather
          // than becoming empty.
          ScalePricesSearchUiModel(
            minQuantity = it.minQuantity,
            price = it.price
          )
        },
        shouldShowAtacarejoInfo = isPromotionCheaper(itemResponse),
        isFrosty = containsFrostyTagMapper.matches(mapProductTags(itemResponse.itemProductTags))
      )
    }
  }

  /**
   * A null tag list maps to null and is passed to the matcher that way.
   */
  private fun mapProductTags(productTags: List<ProductTagsResponse>?): List<ProductTagsModel>? {
    return productTags?.map {
      ProductTagsModel(
        group = it.group,
        tags = it.tags
      )
    }
  }

  private fun sellingOptionFor(
    unit: String,
    sellingOptions: SellingOptionsResponse,
  ) = when {
    // Only the exact string "WEIGHT" gives the weight option; any other unit string gives the unit
    // option.
    unit == "WEIGHT" -> weightSellingOptions(sellingOptions)
    else -> unitSellingOptions()
  }

  // Prefers the weight option when one is offered, otherwise falls back to units.
  private fun mainSellingOption(sellingOptions: SellingOptionsResponse?): SellingOptionsModel {
    // Every available unit is mapped, then the first option of type WEIGHT wins. For example,
    // ["UNIT", "WEIGHT"] yields the weight option built from the response's incremental and
    // minimum. A null response, null units or no WEIGHT entry all fall back to the unit option.
    return sellingOptions?.availableUnits?.map {
      sellingOptionFor(it, sellingOptions)
    }?.firstOrNull { it.unitType.name == "WEIGHT" }
      ?: unitSellingOptions()
  }

  /**
   * The two has-checks run first and short-circuit the comparison. The result is true only when
   * the first scale tier's price is strictly below the promotional price. For example, a tier at
   * 8.5 against a promotion at 9.0 gives true, and equal prices give false.
   */
  private fun isPromotionCheaper(item: DishItemResponse): Boolean {
    return item.hasScalePrices() && item.hasPromotionalPrice() &&
      item.scalePrices?.firstOrNull()
        ?.price
        ?.toDouble()
        .toDoubleOrZero() < item.promotionalPrice.toDoubleOrZero()
  }

  override fun mapFrom(from: CatalogItemListResponse): FenviRixModel {
    return FenviRixModel(
      merchantItemSearchModel = mapItems(from.items),
      searchType = from.searchType,
      searchSupportText = from.searchSupportText
    )
  }

  private fun DishItemResponse.hasPromotionalPrice() = promotionalPrice != null

  private fun DishItemResponse.hasScalePrices() = !scalePrices.isNullOrEmpty()

}
