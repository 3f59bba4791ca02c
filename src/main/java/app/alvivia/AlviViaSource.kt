/*
 * Declares the segment, location, address-fix flag and customization reads that AlviViaRepository
 * implements.
 */
package app.alvivia

interface AlviViaSource {
    fun getUserSegment(): String?
    suspend fun updateUserLocation(latitude: Double, longitude: Double)
    fun isBestAddressFixEnabled(): Boolean
    fun getAppCustomizations(): String?
}
