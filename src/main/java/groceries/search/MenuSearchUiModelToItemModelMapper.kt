package groceries.search

import app.cart.ItemsModel.ItemModel
import app.cart.OfflineItemsModel.ScalePricesModel
import app.core.mapping.Mapper

/**
 * A search item as a checkout item, with its scale prices when it has them.
 */
interface MenuSearchUiModelToItemModelMapper : Mapper<GroceriesItemSearchUiModel, Pair<ItemModel, ScalePricesModel?>>
