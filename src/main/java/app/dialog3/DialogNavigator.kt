package app.dialog3

import androidx.fragment.app.FragmentManager
import app.postreport2.PostReport

/**
 * Every method takes the FragmentManager explicitly, so callers decide which manager hosts or
 * loses the dialogs.
 */
interface DialogNavigator {
    fun showDialog(fm: FragmentManager, title: String, message: String, onConfirm: () -> Unit)

    fun showDialogWithAction(fm: FragmentManager, title: String, message: String, postReport: PostReport, onAction: () -> Unit)

    fun hideDialogs(fm: FragmentManager)

    fun clearDialogs(fm: FragmentManager)
}
