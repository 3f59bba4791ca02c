/*
 * Shows a closable bottom dialog about a pending Pix payment, with texts resolved through
 * StringResolver. The negative button only dismisses the dialog. The positive button first opens
 * the waiting-payment screen with the order's uuid, Pix code, access point and group id, then
 * dismisses. No state is kept, so each show call builds a new dialog from its arguments.
 */
package app.feature.er2

import androidx.fragment.app.FragmentManager
import dialog.simpleBottomDialog
import app.ui.StringResolver
import pix.model.PixPendingOrderDetail
import resource.ids.StringIds
import waiting.payment.navigation.WaitingPaymentNavigation

class PixPendingDialogLauncherImpl(
    private val stringResourceProvider: StringResolver,
    private val waitingPaymentNavigator: WaitingPaymentNavigation
) : PixPendingDialogLauncher {

    override fun show(
        pixPendingOrderDetail: PixPendingOrderDetail,
        accessPoint: String,
        parentFragmentManager: FragmentManager
    ) {
        val bottomDialog = simpleBottomDialog {
            setTitle(stringResourceProvider.getString(StringIds.DIALOG_TITLE))
            setSubtitle(stringResourceProvider.getString(StringIds.DIALOG_SUBTITLE))
            negativeButton {
                setText(stringResourceProvider.getString(StringIds.NEGATIVE_BUTTON_TEXT))
                setListener {
                    it.dismiss()
                }
            }
            positiveButton {
                setText(stringResourceProvider.getString(StringIds.POSITIVE_BUTTON_TEXT))
                setListener {
                    // Navigation runs before dismiss, so the waiting-payment screen is requested
                    // while the dialog is still attached.
                    navigateToWaitingPaymentWithArgs(pixPendingOrderDetail, accessPoint)
                    it.dismiss()
                }
            }
            setCloseable(true)
        }
        bottomDialog.show(parentFragmentManager)
    }

    /**
     * Arguments are passed by position, so their order must match showWaitingPayment's parameter
     * order: uuid, payment code, access point, group id.
     */
    private fun navigateToWaitingPaymentWithArgs(pixPendingOrderDetail: PixPendingOrderDetail, accessPoint: String) {
        waitingPaymentNavigator.showWaitingPayment(
            pixPendingOrderDetail.orderUuid,
            pixPendingOrderDetail.pixPaymentCode,
            accessPoint,
            pixPendingOrderDetail.groupId
        )
    }
}
