/*
 * Declares three tracking calls for an auth-challenge flow, each taking nullable scope, context id
 * and challenge strings; impression and click also take a result.
 */
package app.analytics14

interface AnalyticsTracker {
    fun trackSelection(
        authScope: String?,
        authContextId: String?,
        authChallenges: String?
    )

    fun trackImpression(
        authScope: String?,
        authContextId: String?,
        authChallenges: String?,
        result: String?
    )

    fun trackClick(
        authScope: String?,
        authContextId: String?,
        authChallenges: String?,
        result: String?
    )
}
