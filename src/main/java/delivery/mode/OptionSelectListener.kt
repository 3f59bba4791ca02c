package delivery.mode

import app.merchant.cart.DialogButton

/**
 * Receives the action of a bottom sheet together with the button the user pressed.
 */
interface OptionSelectListener {
    fun onValueSelected(action: String, merchantClubBottomSheetAction: DialogButton)
}
