/*
 * Tracking event reporting cold or warm start timing, tagged by launch id and checkpoint, with
 * optional startup mode and extra text.
 */
package app.analytics.events6

// Enviado para relatar tempo de cold/warm start
data class WdAppStartup(
    val launchId: String,
    val checkpoint: String,
    val elapsedTime: Number,
    val appStartupMode: String? = null,
    val extra: String? = null
) : TrackingEvent {
    override val id = "wd_app_startup"
    override val version = 1

    /**
     * elapsedTime passes through as whatever Number type the caller gave.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "launchId" to launchId,
            "checkpoint" to checkpoint,
            "elapsedTime" to elapsedTime,
            "appStartupMode" to appStartupMode,
            "extra" to extra,
        )
}
