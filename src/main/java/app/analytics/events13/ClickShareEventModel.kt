package app.analytics.events13

/**
 * Contains analytics params for the click_share EVENT
 */
data class ClickShareEventModel (
    val cardId: String,
    val contentId: String,
    val contentPosition: Number?,
    val cardPosition: Number?,
    val sectionId: String?,
    val viewReferenceId: String,
    val actionScheme: String?,
    val feature: String?
)
