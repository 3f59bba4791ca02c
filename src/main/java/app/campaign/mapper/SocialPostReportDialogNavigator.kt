/*
 * Opens the social post report dialogs through Navigator2, passing the caller's child fragment
 * manager to every call except clearDialogs. The two bundle builders store their argument object
 * under the same key, one holding PostReportArgs and the other SocialPostReportConfirmationArgs.
 * clearDialogs opens the duplicate error dialog and hideDialogs opens the grateful dialog.
 */
package app.campaign.mapper

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.di.socialpostreport.PostReportArgs
import app.dialog3.DialogNavigator
import app.postreport2.PostReport
import app.socialpost.SocialPostReportConfirmationArgs
import br.com.miretec.socialpostreport.presentation.view.confirmation.SocialPostReportConfirmationTypeDialog
import br.com.miretec.socialpostreport.presentation.view.error.SocialPostReportDuplicateErrorDialog
import br.com.miretec.socialpostreport.presentation.view.grateful.SocialPostReportGratefulDialog
import br.com.miretec.socialpostreport.presentation.view.list.SocialPostReportOpenOptionsListDialog
import navigation.Navigator2

internal class SocialPostReportDialogNavigator(
    private val navigator: Navigator2
) : DialogNavigator {

    private fun buildOpenOptionsArgs(
        merchantId: String,
        postId: String,
        blockPostReportedAction: () -> Unit
    ) = Bundle().apply {
        putParcelable(
            "ifood:fragment:arg",
            PostReportArgs(merchantId, postId, blockPostReportedAction)
        )
    }

    private fun buildConfirmationArgs(
        merchantId: String,
        postId: String,
        postReport: PostReport?,
        blockPostReportedAction: () -> Unit
    ) = Bundle().apply {
        // If postReport is null, the key is stored with a null value, though showDialogWithAction
        // always passes a non-null report.
        putParcelable(
            "ifood:fragment:arg",
            postReport?.let {
                SocialPostReportConfirmationArgs(
                    merchantId = merchantId,
                    postId = postId,
                    postReport = it,
                    blockPostReportedAction = blockPostReportedAction
                )
            }
        )
    }

    /**
     * Opens the options list dialog with the merchant id, post id and blockPostReportedAction
     * bundled for it.
     */
    override fun showDialog(
        childFragmentManager: FragmentManager,
        merchantId: String,
        postId: String,
        blockPostReportedAction: () -> Unit
    ) = navigator.showDialogWithManager(
        clazz = SocialPostReportOpenOptionsListDialog::class.java,
        bundle = buildOpenOptionsArgs(merchantId, postId, blockPostReportedAction),
        manager = childFragmentManager
    )

    override fun showDialogWithAction(
        childFragmentManager: FragmentManager,
        merchantId: String,
        postId: String,
        postReport: PostReport,
        blockPostReportedAction: () -> Unit
    ) = navigator.showDialogWithManager(
        clazz = SocialPostReportConfirmationTypeDialog::class.java,
        bundle = buildConfirmationArgs(
            merchantId,
            postId,
            postReport,
            blockPostReportedAction
        ),
        manager = childFragmentManager
    )

    /**
     * childFragmentManager is not used here, because the dialog is opened through
     * navigator.showDialog without a manager.
     */
    override fun clearDialogs(childFragmentManager: FragmentManager) {
        navigator.showDialog(SocialPostReportDuplicateErrorDialog::class.java)
    }

    /**
     * Opens the grateful dialog in the child fragment manager without passing a bundle.
     */
    override fun hideDialogs(childFragmentManager: FragmentManager) =
        navigator.showDialogWithManager(
            SocialPostReportGratefulDialog::class.java,
            manager = childFragmentManager
        )
}
