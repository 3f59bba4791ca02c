/*
 * Contract for turning a taxonomies response into a nullable CategoryList.
 */
package app.groceries.taxonomy

import br.com.miretec.groceries.aisle.data.response.TaxonomiesDataResponse
import catalog2.CategoryList

interface TaxonomiesMapper {
    fun map(from: TaxonomiesDataResponse): CategoryList?
}
