package menu.mapper

import app.core.mapping.Mapper
import app.groceries.aisle2.GroceriesAisleItemUiModel
import br.com.miretec.database.model.MenuItemModel

/**
 * Interface to mark mapper implementations
 * (GroceriesAisleItemUiModel -> MenuItemModel)
 */
interface MenuItemModelMapper : Mapper<GroceriesAisleItemUiModel, MenuItemModel>
