package chatdialogs

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.closechat.CloseChatDialogArgs
import app.order.di2.ChatAction2
import chat.navigation.CloseChatNavigator
import chat.navigation.CsatNavigator
import chatresources.R
import dialog.simpleBottomDialog
import ui.snackbar.SnackBarView

/**
 * Dialogs, sheets and messages the chat screen opens for the actions of its view model. Each
 * takes the screen's fragment; the sheets show on its parent fragment manager.
 */

/** Leaves the chat screen. */
fun closeChatScreen(fragment: Fragment) {
    fragment.parentFragmentManager.popBackStack()
}

fun showCloseChat(fragment: Fragment, action: ChatAction2.OpenCloseChatDialog, closeChatNavigator: CloseChatNavigator) {
    val closeChatDialogArgs = CloseChatDialogArgs(action.chatId, action.orderId, action.contactReason)
    closeChatNavigator.showCloseChatDialog(closeChatDialogArgs, fragment.parentFragmentManager)
}

fun showCsatReview(fragment: Fragment, action: ChatAction2.OpenCsatResolutionDialog, csatReviewNavigator: CsatNavigator) {
    // Shown on the child fragment manager, unlike the other sheets here.
    csatReviewNavigator.showCsatResolutionDialog(action.args, fragment.childFragmentManager)
}

/** Lets the user pick gallery (first item) or camera (second item); nothing shows without a context. */
fun showMediaPickerDialog(fragment: Fragment, onGallery: () -> Unit, onCamera: () -> Unit) {
    val context = fragment.context ?: return
    val sources = arrayOf(
        fragment.getString(R.string.chat_media_picker_gallery),
        fragment.getString(R.string.chat_media_picker_camera)
    )
    AlertDialog.Builder(context)
        .setItems(sources) { _, which ->
            when (which) {
                0 -> onGallery()
                1 -> onCamera()
            }
        }
        .create()
        .show()
}

/** Asks the user to turn notifications on; closing the sheet runs neither listener. */
fun showNotificationsDisabledDialog(fragment: Fragment, onOpenSettings: () -> Unit, onDismiss: () -> Unit) {
    simpleBottomDialog {
        setTitle(fragment.getString(R.string.chat_notifications_disabled_title))
        setSubtitle(fragment.getString(R.string.chat_notifications_disabled_message))
        setCloseable(true)
        positiveButton {
            setText(fragment.getString(R.string.chat_notifications_disabled_positive))
            setListener {
                onOpenSettings()
                it.dismiss()
            }
        }
        negativeButton {
            setText(fragment.getString(R.string.chat_notifications_disabled_negative))
            setListener {
                onDismiss()
                it.dismiss()
            }
        }
    }.show(fragment.parentFragmentManager)
}

fun showGalleryPermissionDeniedDialog(fragment: Fragment, onOpenSettings: () -> Unit) {
    showPermissionDeniedDialog(
        fragment,
        R.string.chat_gallery_permission_denied_title,
        R.string.chat_gallery_permission_denied_message,
        onOpenSettings
    )
}

fun showCameraPermissionDeniedDialog(fragment: Fragment, onOpenSettings: () -> Unit) {
    showPermissionDeniedDialog(
        fragment,
        R.string.chat_camera_permission_denied_title,
        R.string.chat_camera_permission_denied_message,
        onOpenSettings
    )
}

fun showInfoDialog(fragment: Fragment, action: ChatAction2.ShowDialog) {
    simpleBottomDialog {
        setTitle(fragment.getString(action.titleRes))
        setSubtitle(fragment.getString(action.messageRes))
        setCloseable(true)
        positiveButton {
            setText(fragment.getString(R.string.chat_dialog_ok))
            setListener { it.dismiss() }
        }
    }.show(fragment.parentFragmentManager)
}

fun showConfirmationDialog(fragment: Fragment, action: ChatAction2.ShowConfirmation) {
    simpleBottomDialog {
        setTitle(fragment.getString(action.titleRes))
        setSubtitle(fragment.getString(action.messageRes))
        // Not closeable: the button is the way out.
        setCloseable(false)
        positiveButton {
            setText(fragment.getString(R.string.chat_dialog_ok))
            setListener { it.dismiss() }
        }
    }.show(fragment.parentFragmentManager)
}

/** A success message at the top of the given view. */
fun showSnackbarAction(fragment: Fragment, action: ChatAction2.ShowSnackbar, view: View) {
    SnackBarView.show(
        context = fragment.requireContext(),
        message = fragment.getString(action.messageRes),
        view = view,
        type = SnackBarView.SnackBarType.SUCCESS,
        gravity = Gravity.TOP
    )
}

/** Not closeable: the user opens the settings or leaves with the second button. */
private fun showPermissionDeniedDialog(fragment: Fragment, titleRes: Int, messageRes: Int, onOpenSettings: () -> Unit) {
    simpleBottomDialog {
        setTitle(fragment.getString(titleRes))
        setSubtitle(fragment.getString(messageRes))
        setCloseable(false)
        positiveButton {
            setText(fragment.getString(R.string.chat_permission_denied_settings))
            setListener {
                onOpenSettings()
                it.dismiss()
            }
        }
        negativeButton {
            setText(fragment.getString(R.string.chat_permission_denied_later))
            setListener { it.dismiss() }
        }
    }.show(fragment.parentFragmentManager)
}
