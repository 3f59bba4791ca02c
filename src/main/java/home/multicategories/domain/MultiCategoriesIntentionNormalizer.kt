/*
 * Contract for turning a list of intentions into another list, given optional coordinates.
 */
package home.multicategories.domain

import app.home3.HomeMultiCategoryIntentionModel

interface MultiCategoriesIntentionNormalizer {
    suspend fun normalize(
        intentions: List<HomeMultiCategoryIntentionModel>,
        latitude: Double?,
        longitude: Double?
    ): List<HomeMultiCategoryIntentionModel>
}
