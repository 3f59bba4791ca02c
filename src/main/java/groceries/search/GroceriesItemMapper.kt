/*
 * Declares a Mapper typed on GroceriesItemSearchUiModel and MenuItemModel, adding no members of
 * its own.
 */
package groceries.search

import app.core.mapping.Mapper
import br.com.miretec.database.model.MenuItemModel

interface GroceriesItemMapper : Mapper<GroceriesItemSearchUiModel, MenuItemModel>
