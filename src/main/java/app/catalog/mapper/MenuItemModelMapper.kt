/*
 * Turns a stored menu item and its product tags into a merchant item search entry. mapFrom reads
 * most fields from menuItemEntity and picks the selling option with sellingOptionOf. isMarketItem
 * comes from a "MARKET" tag, and the injected ProductTagsMatcher decides isFrosty from the mapped
 * tags. Unlike the catalog response path, menuItemId comes from its own entity field. The entry's
 * name comes from the entity's description, and its description comes from details.
 */
package app.catalog.mapper

import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.core.mapping.Mapper
import app.catalog3.ProductTagsModel
import app.merchant.cart.MerchantItemSearchModel
import app.model.ProductTagsMatcher
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.menu.SellingOptionsEntity
import br.com.miretec.database.model.MenuItemModel
import util.numeric.toIntOrZero
import java.util.Locale

/**
 * Maps from [MenuItemModel] to [MerchantItemSearchModel]
 */
class MenuItemModelMapper(private val containsFrostyTagMapper: ProductTagsMatcher) :
  Mapper<MenuItemModel, MerchantItemSearchModel> {

  private fun unitSellingOptions() =
    SellingOptionsModel(1, 1, SellingOptionsModel.UnitType.UNIT)

  /**
   * Unlike the response path, increment and min go through toIntOrZero before being stored in the
   * model.
   */
  private fun weightSellingOptions(sellingOptions: SellingOptionsEntity) =
    SellingOptionsModel(
      increment = sellingOptions.increment.toIntOrZero(),
      min = sellingOptions.min.toIntOrZero(),
      unitType = SellingOptionsModel.UnitType.WEIGHT
    )

  /**
   * Weight is chosen when availableUnits holds the UnitType.WEIGHT name. A null entity, null units
   * or no match all give the unit option. The explicit null check on the entity lets it be passed
   * to weightSellingOptions.
   */
  private fun sellingOptionOf(sellingOptionsEntity: SellingOptionsEntity?): SellingOptionsModel {
    val isWeight =
      sellingOptionsEntity?.availableUnits?.filter { it == SellingOptionsModel.UnitType.WEIGHT.name }
    return if (isWeight.isNullOrEmpty() || sellingOptionsEntity == null)
      unitSellingOptions()
    else weightSellingOptions(sellingOptionsEntity)
  }

  /**
   * The input list is non-null here, so the matcher always receives a list, possibly empty.
   */
  private fun mapProductTags(productTags: List<ProductTagsEntity>): List<ProductTagsModel> {
    return productTags.map {
      ProductTagsModel(
        group = it.group,
        tags = it.tags
      )
    }
  }

  /**
   * A null entity description becomes an empty name. merchantLocale is the device default locale,
   * and needChoices is set only on this path.
   */
  override fun mapFrom(from: MenuItemModel): MerchantItemSearchModel {
    return MerchantItemSearchModel(
      id = from.menuItemEntity.id,
      code = from.menuItemEntity.code,
      menuItemId = from.menuItemEntity.menuItemId,
      description = from.menuItemEntity.details,
      imageUrl = from.menuItemEntity.logoUrl,
      name = from.menuItemEntity.description.orEmpty(),
      originalUnitPrice = from.menuItemEntity.unitOriginalPrice,
      unitPrice = from.menuItemEntity.unitPrice,
      minimumPrice = from.menuItemEntity.unitMinPrice,
      promotionalPrice = from.menuItemEntity.unitPromotionalPrice,
      minimumPromotionalPrice = from.menuItemEntity.minimumPromotionalPrice,
      tags = from.menuItemEntity.tags.orEmpty(),
      isMarketItem = from.menuItemEntity.hasMarketTag(),
      merchantUuid = from.menuItemEntity.restaurantUuid,
      merchantLocale = Locale.getDefault(),
      needChoices = from.menuItemEntity.needChoices,
      sellingOptionsModel = sellingOptionOf(from.menuItemEntity.sellingOptions),
      isFrosty = containsFrostyTagMapper.matches(mapProductTags(from.productTags))
    )
  }

  /**
   * True only when tags is non-null and contains exactly "MARKET"; null tags give false.
   */
  private fun MenuItemEntity.hasMarketTag() = tags?.contains("MARKET") == true

}
