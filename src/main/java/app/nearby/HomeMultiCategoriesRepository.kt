/*
 * Contract for loading nearby multi-category models as a flow, given optional coordinates.
 */
package app.nearby

import app.home3.HomeMultiCategoryModel
import kotlinx.coroutines.flow.Flow

interface HomeMultiCategoriesRepository {
    suspend fun fetchNearby(latitude: Double?, longitude: Double?): Flow<List<HomeMultiCategoryModel>>
}
