/*
 * Converts a catalog item details model into a database MenuItemModel made of one item entity plus
 * lists of complement holders, product tags and scale prices. Every child id is built by string
 * concatenation from its parent id: the item id is menuCategoryId + code, a complement id is item
 * id + complement code, an option id is complement id + option code, and scale price ids append
 * minQuantity. Selling options collapse into one entity whose increment and min come from the
 * first WEIGHT option, or else from a default of 1 and 1.
 */
package app.catalog.data

import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.catalog3.CatalogItemComplementModel
import app.catalog3.CatalogItemDetailsModel
import app.catalog3.ComplementOptionModel
import app.catalog3.ProductInfoModel
import app.catalog3.ProductTagsModel
import app.catalog3.ScalePricesModel
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ProductInfoEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.entity.menu.SellingOptionsEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import menu.CatalogItemMapper
import java.math.BigDecimal

class MenuItemModelMapper : CatalogItemMapper {
    /**
     * Used only when no option has WEIGHT type; its increment and min are stored, but its UNIT
     * type is not added to the stored unit type list.
     */
    private fun defaultSellingOption() = SellingOptionsModel(
        increment = 1,
        min = 1,
        unitType = SellingOptionsModel.UnitType.UNIT
    )

    private fun toComplementHolderEntity(
        complementModel: CatalogItemComplementModel,
        catalogItemId: String
    ): MenuItemComplementHolderEntity {
        val complementHolder = MenuItemComplementHolderEntity()
        // The id is the parent item id followed by the complement code, e.g. item "c10i7" and
        // complement "g2" give "c10i7g2"; the stored bounds come from range.min() and range.max().
        complementHolder.menuItemComplementEntity = MenuItemComplementEntity(
            catalogItemId + complementModel.code,
            catalogItemId,
            complementModel.code,
            complementModel.name,
            complementModel.range.min(),
            complementModel.range.max(),
            complementModel.availability,
            complementModel.enabled
        )

        // Each option gets the same concatenated complement id as its parent, so option ids nest
        // one level deeper than the complement id.
        val complementOptionList = complementModel.complementOptions.map { complementOptionModel ->
            toComplementOptionEntity(complementOptionModel, catalogItemId + complementModel.code)
        }

        complementHolder.menuItemComplementOptions = complementOptionList

        return complementHolder
    }

    private fun toComplementOptionEntity(
        complementOptionModel: ComplementOptionModel,
        complementId: String
    ): MenuItemComplementOptionEntity {
        // A null addition is stored as BigDecimal.ZERO; every other field is passed through as it
        // is.
        return MenuItemComplementOptionEntity(
            complementId + complementOptionModel.code,
            complementId,
            complementOptionModel.code,
            complementOptionModel.description,
            complementOptionModel.details,
            complementOptionModel.unitPrice,
            complementOptionModel.availability,
            complementOptionModel.enabled,
            complementOptionModel.addition ?: BigDecimal.ZERO,
            complementOptionModel.logoUrl
        )
    }

    /**
     * Returns an entity only when both quantity and unit are present, so a null model, or a model
     * missing either field, stores no product info.
     */
    private fun toProductInfoEntity(productInfoModel: ProductInfoModel?): ProductInfoEntity? {
        val quantity = productInfoModel?.quantity
        val unit = productInfoModel?.unit
        return if (quantity != null && unit != null) ProductInfoEntity(quantity, unit) else null
    }

    private fun toProductTagsEntity(
        productTagsModel: ProductTagsModel,
        catalogItemId: String
    ): ProductTagsEntity {
        // The tag entity's own id is item id + group, and the item id is its parent id.
        return ProductTagsEntity(
            catalogItemId + productTagsModel.group,
            catalogItemId,
            productTagsModel.group,
            productTagsModel.tags
        )
    }

    private fun toScalePriceEntity(
        scalePricesModel: ScalePricesModel,
        catalogItemId: String
    ): ScalePricesEntity {
        // The id appends the string form of minQuantity to the item id, e.g. "c10i7" with 5 gives
        // "c10i75", so two tiers with the same minQuantity get the same id.
        return ScalePricesEntity(
            catalogItemId + scalePricesModel.minQuantity,
            catalogItemId,
            scalePricesModel.minQuantity,
            scalePricesModel.price,
            scalePricesModel.promotionalPrice
        )
    }

    /**
     * Every option's unitType, as its toString text, goes into the list in input order. An empty
     * list gives increment 1, min 1 and an empty type list.
     */
    private fun toSellingOptionsEntity(sellingOptions: List<SellingOptionsModel>): SellingOptionsEntity {
        val weightSellingOptions = findWeightSellingOption(sellingOptions)
        val sellingOptionsUnitTypes = sellingOptions.map { it.unitType.toString() }
        return SellingOptionsEntity(
            weightSellingOptions.increment,
            weightSellingOptions.min,
            sellingOptionsUnitTypes
        )
    }

    override fun mapCatalogItem(catalogItemDetailsModel: CatalogItemDetailsModel): MenuItemModel {
        val menuItemModel = MenuItemModel()

        // This id is the parent id passed to every child mapper below, so changing how it is built
        // changes all child ids too.
        val cataloguiItemId = catalogItemDetailsModel.menuCategoryId + catalogItemDetailsModel.code

        // A null order is stored as 0, and merchantUuid goes into the restaurantUuid column.
        menuItemModel.menuItemEntity = MenuItemEntity(
            id = cataloguiItemId,
            menuCategoryId = catalogItemDetailsModel.menuCategoryId,
            menuItemId = catalogItemDetailsModel.menuItemId,
            code = catalogItemDetailsModel.code,
            description = catalogItemDetailsModel.description,
            details = catalogItemDetailsModel.details,
            logoUrl = catalogItemDetailsModel.logoUrl,
            logoUrls = catalogItemDetailsModel.logoUrls,
            needChoices = catalogItemDetailsModel.needChoices,
            unitPrice = catalogItemDetailsModel.unitPrice,
            unitOriginalPrice = catalogItemDetailsModel.unitOriginalPrice,
            unitMinPrice = catalogItemDetailsModel.unitMinPrice,
            m_order = catalogItemDetailsModel.order ?: 0,
            availability = catalogItemDetailsModel.availability,
            restaurantUuid = catalogItemDetailsModel.merchantUuid,
            unitPromotionalPrice = catalogItemDetailsModel.unitPromotionalPrice,
            minimumPromotionalPrice = catalogItemDetailsModel.minimumPromotionalPrice,
            tags = catalogItemDetailsModel.tags,
            deliveryTypes = catalogItemDetailsModel.deliveryTypes,
            sellingOptions = toSellingOptionsEntity(catalogItemDetailsModel.sellingOptions),
            productInfo = toProductInfoEntity(catalogItemDetailsModel.productInfo)
        )

        menuItemModel.menuItemComplements =
            catalogItemDetailsModel.complements.map { complementModel ->
                toComplementHolderEntity(complementModel, cataloguiItemId)
            }

        menuItemModel.productTags = catalogItemDetailsModel.productTags.map { productTagsModel ->
            toProductTagsEntity(productTagsModel, cataloguiItemId)
        }

        // scalePrices may be null, and then an empty list is stored; complements and productTags
        // are mapped without a null check.
        menuItemModel.scalePrices =
            catalogItemDetailsModel.scalePrices?.map { scalePricesModel ->
                toScalePriceEntity(scalePricesModel, cataloguiItemId)
            } ?: emptyList()

        return menuItemModel
    }

    /**
     * If several options have WEIGHT type, firstOrNull keeps the earliest one.
     */
    private fun findWeightSellingOption(sellingOptions: List<SellingOptionsModel>) =
        sellingOptions.firstOrNull { sellingOption ->
            sellingOption.unitType == SellingOptionsModel.UnitType.WEIGHT
        } ?: defaultSellingOption()
}
