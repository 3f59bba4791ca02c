package app.campaign.repository

import androidx.fragment.app.Fragment
import br.com.miretec.merchant.menu.legacy.view.dialog.EvneVoDialog
import pg1.EvneVoDialogInputData
import fragmentlauncher.FragmentLauncher

/**
 * Opens the delivery modes dialog beside the given fragment, in its fragment manager: a target fragment must belong to
 * the dialog's own manager.
 */
class EvneVoDialogNavigator : FragmentLauncher {
    override fun launch(evneVoDialogInputData: EvneVoDialogInputData, targetFragment: Fragment) {
        val dialog = EvneVoDialog.newInstance(evneVoDialogInputData)
        // The target fragment and request code 7715 identify where the dialog reports back.
        dialog.setTargetFragmentWithCode(targetFragment, 7715)
        // The qualified class name is the fragment tag, so one lookup key serves every instance.
        dialog
            .show(targetFragment.parentFragmentManager, EvneVoDialog::class.qualifiedName)
    }
}
