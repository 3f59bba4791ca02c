/*
 * Outcome type for facet loading. Its only case signals that there are no facets.
 */
package app.checkout.factories

sealed class FacetResult {
    object EmptyFacetResult : FacetResult()
}
