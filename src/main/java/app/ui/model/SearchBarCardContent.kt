package app.ui.model

/**
 * Content of a search bar card: the placeholder, description and action of its one search bar.
 */
data class SearchBarCardContent(
    val model: SearchBarContentModel
)
