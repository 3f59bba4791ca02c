/*
 * Lists the actions the document plugin sends to its view model.
 */
package app.di.home

sealed class DocumentPluginAction {
    object Init : DocumentPluginAction()
    object Dismiss : DocumentPluginAction()
    data class SetDocument(val document: String) : DocumentPluginAction()
}
