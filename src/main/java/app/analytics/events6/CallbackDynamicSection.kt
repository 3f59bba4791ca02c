/*
 * Tracking event for the result of loading a dynamic section, exposing the loaded and unloaded
 * card ids, success flag, errors and fallback signals as params.
 */
package app.analytics.events6

// Resultado do carregamento de uma seção dinâmica
data class CallbackDynamicSection(
    val sectionId: String,
    val viewReferenceId: String,
    val cardIdsLoaded: String? = null,
    val cardIdsNotLoaded: String? = null,
    val succeed: Boolean,
    val errors: String? = null,
    val fallbackSignals: String? = null
) : TrackingEvent {
    override val id = "callback_dynamic_section"
    override val version = 0

    /**
     * Computed on each read; unset optional fields stay in the map as null values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "sectionId" to sectionId,
            "viewReferenceId" to viewReferenceId,
            "cardIdsLoaded" to cardIdsLoaded,
            "cardIdsNotLoaded" to cardIdsNotLoaded,
            "succeed" to succeed,
            "errors" to errors,
            "fallbackSignals" to fallbackSignals,
        )
}
