/*
 * Implements the categories source by passing the nullable coordinates unchanged to the
 * repository's fetchNearby and returning its flow as is, with no mapping or error handling.
 */
package home.multicategories.domain

import app.home3.HomeMultiCategoryModel
import app.nearby.HomeMultiCategoriesRepository
import kotlinx.coroutines.flow.Flow

class HomeMultiCategoriesSourceImpl(private val homeMultiCategoriesRepository: HomeMultiCategoriesRepository) : HomeMultiCategoriesSource {
    override suspend fun fetchCategories(latitude: Double?, longitude: Double?): Flow<List<HomeMultiCategoryModel>> =
        homeMultiCategoriesRepository.fetchNearby(latitude, longitude)
}
