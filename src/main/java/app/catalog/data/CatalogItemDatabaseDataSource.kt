/*
 * Reads one menu item from the local database by code and merchant uuid on the IO dispatcher, then
 * maps it to a catalog item details model.
 */
package app.catalog.data

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.database.dao.MenuDao
import app.result2.Result2
import br.com.miretec.catalogitem.impl.data.remote.MenuItemModelMapper
import catalog.MenuItemDetailsRepository
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

internal class CatalogItemDatabaseDataSource(
    private val categoryMenuDao: MenuDao,
    private val mapper: MenuItemModelMapper,
    private val dispatcherProvider: DispatcherProvider
) : MenuItemDetailsRepository {

    override suspend fun getMenuItemDetails(
        merchantUuid: String,
        code: String
    ): Result2<CatalogItemDetailsModel, LoadState> =
        withContext(dispatcherProvider.ioDispatcher) {
            // run makes the found row the receiver that is passed to the mapper; a missing row
            // falls through the elvis to Failure carrying LoadState.Ready, and no exception is
            // thrown.
            categoryMenuDao.getMenuItem(code = code, restaurantUuid = merchantUuid)?.run {
                Result2.Success(mapper.toCatalogItem(this))
            } ?: Result2.Failure(LoadState.Ready)
        }
}
