package app.deeplink5

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import app.memberget.di.ShareSelectListener
import app.deeplink.NavigationAction
import app.deeplink.NavigationAction as NavigationAction2

/**
 * Notified when a dialog is shown and when it is dismissed.
 */
interface DeepLinkDispatcher : ShareSelectListener {
    fun onDialogShown(dialog: AlertDialog)
    fun onDialogDismissed(action: NavigationAction)

    /**
     * The activity that dialogs and snackbars are shown on; the last one attached is used.
     */
    fun attachActivity(activity: AppCompatActivity)

    fun copyVoucher(voucher: String?)

    fun handleAction(action: NavigationAction2)
}
