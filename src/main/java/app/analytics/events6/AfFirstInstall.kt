/*
 * Reports a parameterless event: its id string, version 0 and an empty map.
 */
package app.analytics.events6

class AfFirstInstall : AnalyticsEvent {

    override val id = "af_first_install"

    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf<String, Any?>()

}
