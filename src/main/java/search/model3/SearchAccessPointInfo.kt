/*
 * Pairs an optional category count with the EntryPoint the search came from.
 */
package search.model3

import tracking.EntryPoint

class SearchAccessPointInfo(
    val categoriesAvailable: Int?,
    val searchAccessPoint: EntryPoint
)
