/*
 * The three outcomes a dialog button press can report.
 */
package app.merchant.cart

enum class DialogButton {
    POSITIVE, NEGATIVE, CANCEL
}
