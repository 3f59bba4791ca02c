/*
 * Lists the dialog button actions, each with the lowercase string that dialog click events send.
 */
package app.express

enum class ButtonAction(val raw: String) {
    DISMISS_DIALOG("dismiss_dialog"),
    OPEN_DELIVERY_OPTIONS("open_delivery_options"),
    REVIEW_ORDER("review_order")
}
