/*
 * Contract for getting a flow of multi-category lists for optional coordinates.
 */
package home.multicategories.domain

import app.home3.HomeMultiCategoryModel
import kotlinx.coroutines.flow.Flow

interface HomeMultiCategoriesSource {
    suspend fun fetchCategories(latitude: Double?, longitude: Double?): Flow<List<HomeMultiCategoryModel>>
}
