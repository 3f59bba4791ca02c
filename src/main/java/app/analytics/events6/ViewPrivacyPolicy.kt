/*
 * Analytics event view_privacy_policy, version 0, with no parameters.
 */
package app.analytics.events6

class ViewPrivacyPolicy : AnalyticsEvent {

    override val id: String = "view_privacy_policy"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf()

}
