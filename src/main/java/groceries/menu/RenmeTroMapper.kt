/*
 * Contract for turning discovery sections into an IxreToQuickAddModel of quick-add carousels.
 */
package groceries.menu

import app.groceries.catalog.IxreToQuickAddModel
import app.ui.model.DiscoverySectionModel

interface RenmeTroMapper {

    suspend fun toQuickAddCarousels(sections: List<DiscoverySectionModel>): IxreToQuickAddModel

}
