/*
 * Declares a suspending recommendation-test string fetch and a synchronous card switch.
 */
package app.di.rating

interface FeedRemoteConfig {
    suspend fun getRecommendationTestAbConfig(): String
    fun isCardV2Enabled(): Boolean
}
