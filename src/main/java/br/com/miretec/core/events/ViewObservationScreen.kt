/*
 * Access points for the observation screen: the dish screen or the checkout dialog.
 */
package br.com.miretec.core.events

class ViewObservationScreen {
    enum class AccessPoint(val value: String) {
        DISH_SCREEN("Dish Screen"),
        DIALOG_CHECKOUT("Dialog Checkout")
    }
}
