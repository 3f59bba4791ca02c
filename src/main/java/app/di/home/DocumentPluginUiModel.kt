/*
 * Holds the values the document row binds: its text, visibility and action label.
 */
package app.di.home

data class DocumentPluginUiModel(
    val document: String?,
    val documentVisibility: Boolean,
    val action: String,
    val actionContentDescription: String
)
