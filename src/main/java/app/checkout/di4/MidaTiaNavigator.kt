/*
 * Declares the navigation entry points for the redeem flow: one call that starts the flow, one
 * that opens the redeem screen directly, and others for the error dialog, details dialog and
 * finish screen.
 */
package app.checkout.di4

import java.math.BigDecimal

interface MidaTiaNavigator {
    /**
     * The null defaults on walletAccountId and cardNumber are declared here; overriding functions
     * inherit them and cannot restate them.
     */
    fun startMidaTiaFlow(
        walletAccountId: String? = null,
        legacyMidaTiaTitle: String,
        accessPoint: AccessPoint2,
        cardNumber: String? = null
    )

    fun showErrorDialog(title: String, message: String)
    fun showMidaTiaFragment(
        walletAccountId: String? = null,
        accessPoint: AccessPoint2,
        cardNumber: String? = null
    )
    fun showDetailsDialog(
        formattedValue: String,
        giftCard: String,
        expiresAt: String,
        walletAccountId: String,
        value: BigDecimal
    )
    fun showFinishFragment(redeemedValue: String, value: BigDecimal)
}
