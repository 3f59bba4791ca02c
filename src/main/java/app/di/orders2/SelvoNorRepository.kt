/*
 * Implements LocationSearchService by delegating to SelvoNorDataSource, passing possibly-null
 * coordinates straight through to the search.
 */
package app.di.orders2

import app.location.search.LocationSearchService
import app.preferences3.SelvoNorDataSource
import club.garbenex.ClubMembership

class SelvoNorRepository(
    private val selvoNorDataSource: SelvoNorDataSource,
) : LocationSearchService {

    override suspend fun searchLocations(
        latitude: Double?,
        longitude: Double?
    ): List<ClubMembership> {
        return selvoNorDataSource.getSelvoNorList(latitude, longitude)
    }

    /**
     * The query value is stored and read back as the last-opened date.
     */
    override fun setQuery(date: String) = selvoNorDataSource.saveLastOpenedDate(date)
    override fun getQuery(): String? = selvoNorDataSource.getLastOpenedDate()
}
