package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_save_anticipation_replacement`, version 0.
 *
 * Parameters:
 * isSaving -> whether a save is in progress
 */
data class ClickSaveAnticipationReplacement (
    val isSaving: Boolean, 
) : AnalyticsEvent {
    /**
     * The id is fixed, and version is always 0.
     */
    override val id: String = "click_save_anticipation_replacement"

    override val version: Int = 0

    /**
     * isSaving is passed as a Boolean value, not converted to a string.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "isSaving" to isSaving, 
        )
}
