package app.groceries.fendemex

/**
 * Entry into Scan and Go for one merchant, as a deep link opens it.
 */
interface GroceriesFendeMexNavigator {

    /**
     * Starts Scan and Go at the given merchant: the onboarding screen, which then leads to the
     * scanner.
     */
    fun openCode(merchantId: String)
}
