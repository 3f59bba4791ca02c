/*
 * Reports a parameterless alert view at version 1 with an empty map.
 */
package app.analytics.events6

class ViewRememberMeLogoutAlert() : AnalyticsEvent {

    override val id = "view_remember_me_logout_alert"

    override val version = 1

    override val params: Map<String, Any?>
        get() = mapOf<String, Any?>()

}
