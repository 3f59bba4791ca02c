/*
 * Navigation entry points for the DralaTec purchase flow, each opening one screen or dialog.
 */
package dralatec.navigation

import androidx.fragment.app.Fragment
import dralatec.DralaTecDestination
import dralatec.DralaTecTalsaFenFragmentArgs

interface DralaTecNavigator {

    fun showTalsaFenScreen(args: DralaTecTalsaFenFragmentArgs)

    fun showDralaTecThemes(fragment: Fragment?, requestCode: Int)

    fun showPurchaseContainer(dralaTecType: DralaTecType?, accessPoint: DralaTecDestination)

    fun showHowToRescue()

    fun showFlowChoice()

    /**
     * Because interface defaults pass to implementations, callers may omit dralaTecType and get
     * null.
     */
    fun showDralaTecValue(dralaTecType: DralaTecType? = null, accessPoint: DralaTecDestination)

    /**
     * Overrides cannot restate these defaults, so every implementation receives them from here.
     * selectedTheme defaults to an empty string rather than null, while the other optional strings
     * default to null.
     */
    fun showDralaTecConfirm(
        paymentId: String?,
        paymentDescription: String?,
        amount: String,
        dralaTecCode: String,
        rescueDate: String,
        customMessage: String? = null,
        receiverName: String? = null,
        selectedTheme: String? = "",
        dralaTecType: DralaTecType = DralaTecType.PERSONAL,
        imageFallback: Int? = null,
        purchaseDate: String?,
        autoRedeem: Boolean?
    )

    /**
     * Chooses the first screen of the flow instead of naming a fixed one.
     */
    fun showDralaTecStart(accessPoint: DralaTecDestination)
}
