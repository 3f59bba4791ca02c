/*
 * Holds the icon, text and background colour ids for the two payment row styles. Both styles share
 * the text and background ids and differ only in the icon colour.
 */
package payment.summary

import app.resources8.ErrorMessages

sealed class PaymentStyle {
    abstract val iconColor: Int
    abstract val textColor: Int
    abstract val backgroundColor: Int

    object DarkPaymentStyle : PaymentStyle() {
        override val iconColor: Int = ErrorMessages.iconColorDark
        override val textColor: Int = ErrorMessages.textColor
        override val backgroundColor: Int = ErrorMessages.backgroundColor
    }

    object LightPaymentStyle : PaymentStyle() {
        override val iconColor: Int = ErrorMessages.iconColorLight
        override val textColor: Int = ErrorMessages.textColor
        override val backgroundColor: Int = ErrorMessages.backgroundColor
    }
}
