/*
 * Closed set of share actions. Each is a singleton object, so a when over them can be exhaustive.
 */
package app.provider4

sealed class ShareAction {
    object CancelAction : ShareAction()
    object OpenAppAction : ShareAction()
    object CopyLinkAction : ShareAction()
    object DismissAction : ShareAction()
    object SaveImageAction : ShareAction()
    object ShareWhatsAppAction : ShareAction()
    object ShareMoreAction : ShareAction()
}
