package menu

import app.catalog3.CatalogItemDetailsModel
import br.com.miretec.database.model.MenuItemModel

/**
 * Maps a catalog item to a database item.
 */
interface CatalogItemMapper {

    /**
     * Transforms a catalog item into a database model.
     *
     * @param catalogItemDetailsModel Catalog item.
     *
     * @return Database item.
     */
    fun mapCatalogItem(catalogItemDetailsModel: CatalogItemDetailsModel): MenuItemModel

}
