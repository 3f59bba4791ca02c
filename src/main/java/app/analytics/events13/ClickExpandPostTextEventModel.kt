package app.analytics.events13

/**
 * Contains analytics params for the click_expand_post_text EVENT
 */
data class ClickExpandPostTextEventModel (
    val contentId: String,
    val cardId: String,
    val sectionId: String,
    val viewReferenceId: String?,
    val feature: String?
)
