/*
 * Shows the remember-me bottom sheet by handing the given FragmentManager to the show helper of
 * RememberMeBottomSheetDialog.
 */
package rememberme

import androidx.fragment.app.FragmentManager
import payment.navigation.FragmentManagerNavigator
import br.com.miretec.rememberme.view.RememberMeBottomSheetDialog

class RememberMeDialogPresenter : FragmentManagerNavigator {

    override fun showScreen(fragmentManager: FragmentManager) {
        RememberMeBottomSheetDialog.show(fragmentManager)
    }

}
