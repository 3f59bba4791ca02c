/*
 * Maps catalog categories into aisle UI models, one per category, each pairing a header with a
 * list of taxonomy entries. Header fields fall back to empty strings when missing. Each entry list
 * starts with a default entry labelled by the EMPTY_TEXT string resource with an empty value. One
 * entry per parent taxonomy follows, using the taxonomy name as both label and value.
 */
package ixvivia

import app.groceries.aisle2.AisleCategoryUiModel
import app.groceries.aisle2.AisleTaxonomiesUiModel
import app.groceries.aisle2.GroceriesAisleCategoriesUiModel
import app.resources2.EmptyTextResId
import app.ui.StringResolver
import category.mapping.CategoryMapper
import catalog2.Category

class GroceryCategoryMapper(
    private val stringResourceProvider: StringResolver
) : CategoryMapper {

    override fun mapCategories(categoriesList: List<Category>): List<GroceriesAisleCategoriesUiModel> {
        return categoriesList?.map { category ->
            GroceriesAisleCategoriesUiModel(
                category = mapCategoryHeader(category),
                taxonomies = mapItems(category)
            )
        }.orEmpty()
    }

    private fun mapCategoryHeader(category: Category): AisleCategoryUiModel {
        return AisleCategoryUiModel(
            id = category.id.orEmpty(),
            name = category.name.orEmpty(),
            logoUrl = category.logoUrl.orEmpty(),
            description = category.description.orEmpty()
        )
    }

    private fun mapItems(category: Category): List<AisleTaxonomiesUiModel> {
        // A category without an id gets no taxonomy entries at all, not even the default one.
        val categoryId = category.id ?: return emptyList()
        val categoryName = category.name.orEmpty()
        val defaultTaxonomy = createDefaultItems(categoryId, categoryName)
        // With null parent taxonomies only the default entry is returned. For example, two parent
        // taxonomies give a list of three entries.
        val parentTaxonomies = category.parentTaxonomies ?: return defaultTaxonomy
        return defaultTaxonomy + parentTaxonomies.map { parentTaxonomy ->
            AisleTaxonomiesUiModel(
                categoryId = categoryId,
                categoryName = categoryName,
                taxonomyLabel = parentTaxonomy.name.orEmpty(),
                taxonomyValue = parentTaxonomy.name.orEmpty()
            )
        }
    }

    private fun createDefaultItems(id: String, name: String): List<AisleTaxonomiesUiModel> {
        return listOf(
            AisleTaxonomiesUiModel(
                categoryId = id,
                categoryName = name,
                taxonomyLabel = stringResourceProvider.getString(EmptyTextResId.EMPTY_TEXT),
                taxonomyValue = ""
            )
        )
    }
}
