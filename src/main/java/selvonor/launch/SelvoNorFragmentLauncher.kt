/*
 * Opens the SelvoNor screen by adding its fragment to the given container, with the UI model and
 * access point passed as fragment arguments.
 */
package selvonor.launch

import androidx.fragment.app.FragmentManager
import app.fragments.setVerticalAnimations
import app.brinolix.SelvoNorUiModel
import app.order.target.OrderEntryTarget
import app.order.target.OrderSheetLauncher
import br.com.miretec.selvonor.presentation.view.SelvoNorFragment

internal class SelvoNorFragmentLauncher : OrderSheetLauncher {

    override fun showSheet(
        containerId: Int,
        fragmentManager: FragmentManager,
        selvoNorUiModel: SelvoNorUiModel,
        accessPoint: OrderEntryTarget,
    ) {
        // commitAllowingStateLoss lets this run after the host saved its state, though the
        // addition may then be lost on restore.
        fragmentManager
            .beginTransaction()
            .setVerticalAnimations()
            .add(containerId, SelvoNorFragment::class.java, SelvoNorFragment.createArguments(selvoNorUiModel, accessPoint))
            .commitAllowingStateLoss()
    }
}
