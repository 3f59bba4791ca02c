/*
 * Declares how club memberships are loaded for an optional location and how a last-opened date
 * string is kept.
 */
package app.preferences3

import club.garbenex.ClubMembership

interface SelvoNorDataSource {
    suspend fun getSelvoNorList(latitude: Double?, longitude: Double?): List<ClubMembership>
    fun saveLastOpenedDate(date: String)
    fun getLastOpenedDate(): String?
}
