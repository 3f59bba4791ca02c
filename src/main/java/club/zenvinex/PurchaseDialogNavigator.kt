/*
 * Shows the club purchase dialog through Navigator2. The caller supplies the FragmentManager, and
 * args is handed to the dialog as its Bundle.
 */
package club.zenvinex

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import br.com.miretec.garrorex.presentation.view.GarroRexPurchaseDialog
import navigation.Navigator2

class PurchaseDialogNavigator(
    private val navigator: Navigator2
) {

    fun showPurchaseDialog(
        args: Bundle,
        childFragmentManager: FragmentManager
    ) {
        navigator.showDialogWithManager(
            clazz = GarroRexPurchaseDialog::class.java,
            bundle = args,
            manager = childFragmentManager
        )
    }
}
