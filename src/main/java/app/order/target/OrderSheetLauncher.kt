/*
 * Declares how an order sheet is shown for a view id, using a fragment manager, an order model and
 * an entry target.
 */
package app.order.target

import androidx.fragment.app.FragmentManager
import app.brinolix.SelvoNorUiModel

interface OrderSheetLauncher {
    fun showSheet(
        viewId: Int,
        fragmentManager: FragmentManager,
        order: SelvoNorUiModel,
        target: OrderEntryTarget,
    )
}
