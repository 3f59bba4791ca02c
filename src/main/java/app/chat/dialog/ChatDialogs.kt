/*
 * Extension functions on ChatFragment that turn chat actions and caller callbacks into dialogs.
 * Action-driven ones copy fields from the action into argument objects and hand them to a
 * navigator or a dialog's show method. The rest build bottom dialogs with simpleBottomDialog,
 * where each button listener runs the caller's callback, if any, before dismissing. All are shown
 * on parentFragmentManager except the CSAT dialog, which uses childFragmentManager. The CES review
 * dialog gets a listener that shows a success snackbar on completion.
 */
package app.chat.dialog

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.chat.di3.GarreRaArgs
import app.closechat.CloseChatDialogArgs
import app.lanlelio.LanleLioTipsDialogArgs
import app.order.di2.ChatAction2 as ChatAction
import app.res.ChatIcons
import app.res.ResourceIdsMain
import app.ui.seekdialog.SeekDialogAction
import br.com.miretec.chat.presentation.cesreview.view.CESReviewDialogScreenFragment
import br.com.miretec.chat.presentation.chat.review.GarreRaDialog
import br.com.miretec.chat.presentation.chat.view.ChatFragment
import br.com.miretec.chat.presentation.lanlelio.view.LanleLioTipsDialog
import chat.navigation.CloseChatNavigator
import chat.navigation.CsatNavigator
import dialog.simpleBottomDialog
import ui.snackbar.SnackBarType
import ui.snackbar.SnackBarView

/**
 * The anchor view is only captured by the success action, so the snackbar is placed against it
 * later, when the dialog calls execute.
 */
fun ChatFragment.showCesReviewDialog(action: ChatAction.OpenCesSurvey, anchor: View) {
    CESReviewDialogScreenFragment.show(
        targetFragment = this,
        cesReviewArgs = action.cesReviewArgs,
        listener = createReviewSuccessAction(anchor)
    )
}

/**
 * The GarreRa arguments are built in the order chatId, chatExternalId and orderUuid, taken
 * straight from the action.
 */
fun ChatFragment.showGarreRaDialog(action: ChatAction.OpenGarreRaDialog) {
    GarreRaDialog.Companion.show(
        targetFragment = this,
        chatInfoArgs = GarreRaArgs(action.chatId, action.chatExternalId, action.orderUuid)
    )
}

fun ChatFragment.showGoBackDialog() {
    val goBackDialog = simpleBottomDialog {
        setTitle(getString(ResourceIdsMain.goBackDialogTitle))
        setSubtitle(getString(ResourceIdsMain.goBackDialogMessage))
        setCloseable(false)
        setSubtitleTextColor(ChatIcons.goBackDialogIcon)
        // There is only a negative button, and it dismisses without calling anything back into the
        // fragment.
        negativeButton {
            setText(getString(ResourceIdsMain.chatDialogGoBack))
            setListener { dialog ->
                dialog.dismiss()
            }
        }
    }
    goBackDialog.show(parentFragmentManager)
}

fun ChatFragment.showImageSourceDialog(
    resolveGetImagesFromGallery: () -> Unit,
    resolveOpenCamera: () -> Unit,
) {
    // When the fragment has no context, nothing is shown and neither callback can run.
    context?.let {
        AlertDialog.Builder(it).apply {
            setTitle(null)
            val imageSources = arrayOf(
                getString(ResourceIdsMain.imageSourceGallery),
                getString(ResourceIdsMain.imageSourceCamera)
            )
            // The which index follows the order of imageSources, so 0 opens the gallery and 1
            // opens the camera, and any other index is ignored. Reordering the array changes which
            // callback each item triggers.
            setItems(imageSources) { _, which ->
                when (which) {
                    0 -> resolveGetImagesFromGallery.invoke()
                    1 -> resolveOpenCamera.invoke()
                }
            }
        }.create().show()
    }
}

fun ChatFragment.showCloseChat(action: ChatAction.OpenCloseChatDialog, closeChatNavigator: CloseChatNavigator) {
    // The close-chat arguments take chatId, orderId and contactReason in that order.
    val closeChatDialogArgs = CloseChatDialogArgs(action.chatId, action.orderId, action.contactReason)
    closeChatNavigator.showCloseChatDialog(closeChatDialogArgs, parentFragmentManager)
}

fun ChatFragment.showCsatReview(action: ChatAction.OpenCsatResolutionDialog, csatReviewNavigator: CsatNavigator) {
    // This dialog is shown on childFragmentManager, while the other dialogs in this file use
    // parentFragmentManager.
    csatReviewNavigator.showCsatResolutionDialog(action.args, childFragmentManager)
}

fun ChatFragment.showLanleLioTips(action: ChatAction.OpenLanleLioTipsDialog) {
    val args = LanleLioTipsDialogArgs(action.chatId, action.orderId)
    LanleLioTipsDialog.show(this.parentFragmentManager, args)
}

fun ChatFragment.showConfirmDialog(
    positiveButtonListener: () -> Unit,
    negativeButtonListener: () -> Unit
) {
    val dialog = simpleBottomDialog {
        setTitle(getString(ResourceIdsMain.notificationDialogTitle))
        setSubtitle(getString(ResourceIdsMain.notificationDialogMessage))
        setCloseable(true)
        positiveButton {
            setText(getString(ResourceIdsMain.notificationDialogPositive))
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            setListener {
                positiveButtonListener.invoke()
                it.dismiss()
            }
        }
        negativeButton {
            setText(getString(ResourceIdsMain.notificationDialogNegative))
            // Unlike showOptionalDialog and showInfoDialog, the negative button here also notifies
            // the caller before dismissing.
            setListener {
                negativeButtonListener.invoke()
                it.dismiss()
            }
        }
    }
    dialog.show(parentFragmentManager)
}

/**
 * Only the positive button calls back, while the negative button just dismisses. The structure
 * matches showInfoDialog except for the title and message strings.
 */
fun ChatFragment.showOptionalDialog(
    positiveButtonListener: () -> Unit
) {
    val dialog = simpleBottomDialog {
        setTitle(getString(ResourceIdsMain.optionalDialogTitle))
        setSubtitle(getString(ResourceIdsMain.optionalDialogMessage))
        setCloseable(false)
        positiveButton {
            setText(getString(ResourceIdsMain.dialogPositiveButton))
            setListener {
                positiveButtonListener.invoke()
                it.dismiss()
            }
        }
        negativeButton {
            setText(getString(ResourceIdsMain.dialogNegativeButton))
            setListener { it.dismiss() }
        }
    }
    dialog.show(parentFragmentManager)
}

fun ChatFragment.showInfoDialog(
    positiveButtonListener: () -> Unit
) {
    val dialog = simpleBottomDialog {
        setTitle(getString(ResourceIdsMain.infoDialogTitle))
        setSubtitle(getString(ResourceIdsMain.infoDialogMessage))
        setCloseable(false)
        positiveButton {
            setText(getString(ResourceIdsMain.dialogPositiveButton))
            setListener {
                positiveButtonListener.invoke()
                it.dismiss()
            }
        }
        negativeButton {
            setText(getString(ResourceIdsMain.dialogNegativeButton))
            setListener { it.dismiss() }
        }
    }
    dialog.show(parentFragmentManager)
}

// Shows a success snackbar anchored to the given view.
private fun ChatFragment.createReviewSuccessAction(snackView: View) = object : SeekDialogAction {
    // requireContext throws if the fragment is detached at the moment the dialog calls execute.
    override fun execute() {
        SnackBarView.show(
            context = requireContext(),
            message = getString(ResourceIdsMain.reviewConfirmationTitle),
            anchorView = snackView,
            type = SnackBarType.SUCCESS,
            gravity = Gravity.TOP
        )
    }
}
