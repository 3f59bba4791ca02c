package app.analytics.events13

/**
 * Contains analytics params for the click_feed_tag EVENT
 */
data class ClickFeedTagEventModel (
    val contentId: String,
    val cardId: String,
    val sectionId: String,
    val viewReferenceId: String?,
    val actionScheme: String?,
    val origin: String
)
