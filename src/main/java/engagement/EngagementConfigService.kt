/*
 * Declares feed feature switches and a location-aware lookup of the home feed configuration.
 */
package engagement

interface EngagementConfigService {
    fun isEnabled(): Boolean
    fun isTabVisible(): Boolean

    fun isRemoteFeedEnabled(): Boolean

    suspend fun getHomeFeedFeature(latitude: Double?, longitude: Double?): String
}
