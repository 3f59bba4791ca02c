package paylisteners

/**
 * Told whether Google Pay can be offered, once its ready check has answered.
 */
interface GooglePayListener {

    fun onGooglePayAvailable()

    fun onGooglePayUnavailable()
}
