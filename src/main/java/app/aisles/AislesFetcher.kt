package app.aisles

import app.result2.Result2
import catalog2.CatalogQuery
import catalog2.CategoryList
import catalog2.CatalogState

/**
 * Source of aisle data for a catalog query.
 */
interface AislesFetcher {

    /**
     * Fetches the aisles for the given [params].
     */
    suspend operator fun invoke(params: CatalogQuery): Result2<CategoryList, CatalogState>
}
