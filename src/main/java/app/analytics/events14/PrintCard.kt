package app.analytics.events14

import app.analytics.events6.AnalyticsEvent

/**
 * Positions are typed as Number, so both integer and decimal values are passed through unchanged.
 */
data class PrintCard(
    /** Costume text - Dynamic content card id (PN Card)  */
    val cardId: String,
    /** Item content ID */
    val contentId: String,
    /**
     * Costume text - Dynamic content Promotion Number (PN - Etiqueta)
     */
    val contentPosition: Number?,
    /** Costume text - Dynamic content card position (PN Order)  */
    val cardPosition: Number?,
    /** Banner section id */
    val sectionId: String?,
    /** Base path of component (Current screen) */
    val viewReferenceId: String,
    /** Screen deeplink where the card is clicked */
    val actionScheme: String?,
    /** Feature description */
    val featureDescription: String?
) : AnalyticsEvent {

    override val id = "print_card"

    /**
     * The version is bumped whenever the parameter set changes. Adding or renaming a key here
     * should go with a new version number.
     */
    override val version = 3

    /**
     * The key is featureDescription here, unlike the feature key used by the dynamic content click
     * event.
     */
    override val params get() = mapOf(
        "cardId" to cardId,
        "contentId" to contentId,
        "contentPosition" to contentPosition,
        "cardPosition" to cardPosition,
        "sectionId" to sectionId,
        "viewReferenceId" to viewReferenceId,
        "actionScheme" to actionScheme,
        "featureDescription" to featureDescription
    )
}
