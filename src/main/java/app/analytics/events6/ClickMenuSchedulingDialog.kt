/*
 * Reports which option was chosen in a scheduling dialog as one required string parameter.
 */
package app.analytics.events6

data class ClickMenuSchedulingDialog(private val option: String) : AnalyticsEvent {

    override val id = "click_menu_scheduling_dialog"

    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf("option" to option)

}
