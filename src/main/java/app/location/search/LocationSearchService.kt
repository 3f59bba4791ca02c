/*
 * Holds a search query and searches locations, with latitude and longitude optional.
 */
package app.location.search

import club.garbenex.ClubMembership

interface LocationSearchService {
    fun setQuery(query: String)
    fun getQuery(): String?
    suspend fun searchLocations(latitude: Double?, longitude: Double?): List<ClubMembership>?
}
