/*
 * Three view actions that PathwayTypeViewModel dispatches: fetch all, select by position, and
 * search.
 */
package address.pathwaytype.presentation

sealed class PathwayType {
    object FetchPathwayTypes : PathwayType()
    data class SelectPathwayType(val position: Int) : PathwayType()
    data class SearchPathwayType(val query: String) : PathwayType()
}
