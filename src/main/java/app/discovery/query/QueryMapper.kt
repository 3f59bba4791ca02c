/*
 * Suspending contract that turns SelectedFilters into a flat string query map.
 */
package app.discovery.query

import app.filter.SelectedFilters

interface QueryMapper {
    suspend fun toQueryMap(from: SelectedFilters): Map<String, String>
}
