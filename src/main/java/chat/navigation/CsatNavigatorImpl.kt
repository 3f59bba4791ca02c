/*
 * Opens the CSAT screens through Navigator2 by class. Each call packs the same CsatReviewArgs into
 * a bundle under "ifood:fragment:arg", the key the close-chat dialog also uses. The review screen
 * is a fragment that returns a result, while the resolution variant is a dialog.
 */
package chat.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.miretec.chat.presentation.review.csat.view.CsatReviewFragment
import br.com.miretec.chat.presentation.review.resolution.CsatResolutionDialog
import csat.ui.CsatReviewArgs
import navigation.Navigator2

class CsatNavigatorImpl(private val navigator: Navigator2) : CsatNavigator {

    override fun showCsatReview(args: CsatReviewArgs, targetFragment: Fragment) {
        // Request code 2020 marks this screen's result for targetFragment, apart from the 1010
        // that the chat review screens use.
        navigator.showFragmentForResultOfType(
            clazz = CsatReviewFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to args),
            transitionType = Navigator2.TransitionType.SLIDE,
            targetFragment = targetFragment,
            requestCode = 2020
        )
    }

    override fun showCsatResolutionDialog(args: CsatReviewArgs, childFragmentManager: FragmentManager) {
        // The dialog goes on the caller's child fragment manager rather than a manager chosen by
        // the navigator.
        navigator.showDialogWithManager(
            clazz = CsatResolutionDialog::class.java,
            bundle = bundleOf("ifood:fragment:arg" to args),
            manager = childFragmentManager
        )
    }

}
