/*
 * Contract for showing, hiding and clearing dialogs about a merchant's post on a given
 * FragmentManager, with blockPostReportedAction passed in as a callback.
 */
package app.dialog3

import androidx.fragment.app.FragmentManager
import app.postreport2.PostReport

interface DialogNavigator {
    fun showDialog(childFragmentManager: FragmentManager, merchantId: String, postId: String, blockPostReportedAction: () -> Unit)

    fun showDialogWithAction(childFragmentManager: FragmentManager, merchantId: String, postId: String, postReport: PostReport, blockPostReportedAction: () -> Unit)

    fun hideDialogs(fm: FragmentManager)

    fun clearDialogs(fm: FragmentManager)
}
