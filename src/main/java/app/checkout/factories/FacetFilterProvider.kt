/*
 * Contract for building merchant facets from a search mode and for loading filter tabs, which come
 * back as a Result2 with FacetResult.
 */
package app.checkout.factories

import app.filter.FilterTab
import app.merchant.MerchantFacets
import app.merchant.SearchMode
import app.result2.Result2

interface FacetFilterProvider {
    fun buildFacets(facetsContext: SearchMode): MerchantFacets?
    suspend fun loadFacets(filterContext: FacetScreen): Result2<List<FilterTab>, FacetResult>
}
