/*
 * Converts a taxonomies response into catalog categories: map wraps the list, mapCategories builds
 * each Category and mapParentTaxonomies builds its parents, with null lists becoming empty.
 */
package app.groceries.taxonomy

import br.com.miretec.groceries.aisle.data.response.ParentTaxonomiesResponse
import br.com.miretec.groceries.aisle.data.response.TaxonomiesCategoriesResponse
import br.com.miretec.groceries.aisle.data.response.TaxonomiesDataResponse
import catalog2.Category
import catalog2.CategoryList
import catalog2.ParentTaxonomy

class TaxonomiesMapperImpl : TaxonomiesMapper {
    /**
     * Always builds a CategoryList instance, even when the response has no categories.
     */
    override fun map(from: TaxonomiesDataResponse): CategoryList? {
        return CategoryList(
            categoriesList = mapCategories(from.categories),
        )
    }

    private fun mapCategories(categories: List<TaxonomiesCategoriesResponse>?): List<Category> {
        // Null id, name, description and logoUrl go through orEmpty, so each Category receives no
        // null text.
        return categories?.map { response ->
            Category(
                id = response.id.orEmpty(),
                name = response.name.orEmpty(),
                description = response.description.orEmpty(),
                logoUrl = response.logoUrl.orEmpty(),
                parentTaxonomies = mapParentTaxonomies((response.parentTaxonomies))
            )
        } ?: emptyList()
    }

    /**
     * Keeps only the name of each parent taxonomy; a null list gives an empty list.
     */
    private fun mapParentTaxonomies(taxonomiesResponse: List<ParentTaxonomiesResponse>?): List<ParentTaxonomy> =
        taxonomiesResponse?.map {
            ParentTaxonomy(
                name = it.name
            )
        } ?: emptyList()
}
