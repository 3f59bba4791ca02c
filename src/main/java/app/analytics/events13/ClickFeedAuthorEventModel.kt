package app.analytics.events13

/**
 * Contains analytics params for the click_feed_author EVENT
 */
data class ClickFeedAuthorEventModel (
    val origin: String,
    val contentId: String,
    val cardId: String,
    val sectionId: String,
    val viewReferenceId: String?,
    val actionScheme: String?
)
