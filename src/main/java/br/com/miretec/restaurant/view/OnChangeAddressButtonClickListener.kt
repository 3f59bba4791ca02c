package br.com.miretec.restaurant.view

/**
 * Callback for the unavailable-on-address alert, so the host can start an address change when the
 * user asks.
 */
interface OnChangeAddressButtonClickListener {

    /**
     * Called when the change address button of the unavailable-on-address alert is clicked.
     */
    fun onUnavailableOnAddressAlertChangeAddressClick()
}
