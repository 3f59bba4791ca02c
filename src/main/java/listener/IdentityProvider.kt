package listener

/**
 * Parent of the total-price slider dialog (named as the dialog imports it): receives the chosen
 * maximum price when the dialog closes.
 */
interface IdentityProvider {
    fun onTotalPriceChanged(value: Double, requestCode: String)
}
