/*
 * Supplies the input data for each dialog of the order-editing flow. createDialog switches over
 * every PatchDialogType and returns a fixed set of string resource ids from a private builder. The
 * exception is the finished dialog, which it hands to the injected FinishedDialogFactory together
 * with the optional patch summary. The summary is read only for that one type; the other nine
 * ignore it.
 */
package app.elrilio

import app.cart.model.PatchSummaryModel
import app.dialog.model.DialogInputData
import app.resources8.ErrorMessages

class PatchDialogMapper(
    private val finishedDialogFactory: FinishedDialogFactory
) : PatchDialogProvider {
    /**
     * Shares the title and the stay and leave buttons with the old and countdown back-button
     * dialogs; only the subtitle differs.
     */
    private fun backButtonDefaultDialog(): DialogInputData.DefaultDialogValues {
        return DialogInputData.DefaultDialogValues(
            titleRes = ErrorMessages.backButtonTitle,
            descriptionRes = ErrorMessages.backButtonDefaultSubtitle,
            positiveRes = ErrorMessages.backButtonStay,
            negativeRes = ErrorMessages.backButtonLeave
        )
    }

    /**
     * Same title and stay button as the default back-button dialog, with the order-cancelled
     * subtitle and leave label.
     */
    private fun backButtonCancelledDialog(): DialogInputData.DefaultDialogValues {
        return DialogInputData.DefaultDialogValues(
            titleRes = ErrorMessages.backButtonTitle,
            descriptionRes = ErrorMessages.backButtonOrderCancelledSubtitle,
            positiveRes = ErrorMessages.backButtonStay,
            negativeRes = ErrorMessages.backButtonOrderCancelledLeave
        )
    }

    /**
     * The positive button keeps the order and the negative button confirms the cancellation.
     */
    private fun cancelOrderDialog(): DialogInputData.DefaultDialogValues {
        return DialogInputData.DefaultDialogValues(
            titleRes = ErrorMessages.cancelOrderTitle,
            descriptionRes = ErrorMessages.cancelOrderSubtitle,
            positiveRes = ErrorMessages.cancelOrderStay,
            negativeRes = ErrorMessages.cancelOrderConfirm
        )
    }

    /**
     * Uses the same resources as the default back-button dialog except for the subtitle, but
     * returns CountdownDialogInputData instead of DefaultDialogValues.
     */
    private fun countdownBackButtonDialog(): DialogInputData.CountdownDialogInputData {
        return DialogInputData.CountdownDialogInputData(
            titleRes = ErrorMessages.backButtonTitle,
            descriptionRes = ErrorMessages.backButtonCountdownSubtitle,
            positiveRes = ErrorMessages.backButtonStay,
            negativeRes = ErrorMessages.backButtonLeave
        )
    }

    // No stay button: the resource id 0 leaves it out
    private fun leaveOrderTimeoutDialog(): DialogInputData.DefaultDialogValues {
        // Differs from leaveMellaRaDialog only in its timeout title, subtitle and leave label.
        return DialogInputData.DefaultDialogValues(
            titleRes = ErrorMessages.leaveEditingTimeoutTitle,
            descriptionRes = ErrorMessages.leaveEditingTimeoutSubtitle,
            positiveRes = 0,
            negativeRes = ErrorMessages.leaveEditingTimeoutLeave
        )
    }

    /**
     * Also passes 0 as the positive resource, the same rule as the timeout dialog above, so it too
     * offers only the leave action.
     */
    private fun leaveMellaRaDialog(): DialogInputData.DefaultDialogValues {
        return DialogInputData.DefaultDialogValues(
            titleRes = ErrorMessages.leaveEditingTitle,
            descriptionRes = ErrorMessages.leaveEditingSubtitle,
            positiveRes = 0,
            negativeRes = ErrorMessages.leaveEditingLeave
        )
    }

    /**
     * Both this and removeItemDialog return LoadingDialogInputData, each with its own title,
     * subtitle, action and cancel resources.
     */
    private fun loadingDialog(): DialogInputData.LoadingDialogInputData {
        return DialogInputData.LoadingDialogInputData(
            titleRes = ErrorMessages.loadingTitle,
            descriptionRes = ErrorMessages.loadingSubtitle,
            positiveRes = ErrorMessages.loadingAction,
            negativeRes = ErrorMessages.loadingCancel
        )
    }

    /**
     * Matches the default back-button dialog except for the older subtitle resource.
     */
    private fun oldBackButtonDialog(): DialogInputData.DefaultDialogValues {
        return DialogInputData.DefaultDialogValues(
            titleRes = ErrorMessages.backButtonTitle,
            descriptionRes = ErrorMessages.oldBackButtonSubtitle,
            positiveRes = ErrorMessages.backButtonStay,
            negativeRes = ErrorMessages.backButtonLeave
        )
    }

    private fun removeItemDialog(): DialogInputData.LoadingDialogInputData {
        return DialogInputData.LoadingDialogInputData(
            titleRes = ErrorMessages.removeItemTitle,
            descriptionRes = ErrorMessages.removeItemSubtitle,
            positiveRes = ErrorMessages.removeItemAction,
            negativeRes = ErrorMessages.removeItemCancel
        )
    }

    /**
     * patchSummaryModel may be null and is forwarded only for FINISHED_INPUT_DATA. With
     * DefaultFinishedDialogFactory, a null summary yields the no-charge layout showing "0.00".
     */
    override fun createDialog(
        dialogType: PatchDialogType,
        patchSummaryModel: PatchSummaryModel?
    ): DialogInputData {
        // The when expression covers every enum value without an else branch, so adding a
        // PatchDialogType forces a new case here.
        return when (dialogType) {
            PatchDialogType.BACK_BUTTON_COUNTDOWN_INPUT_DATA -> countdownBackButtonDialog()
            PatchDialogType.OLD_BACK_BUTTON_DEFAULT -> oldBackButtonDialog()
            PatchDialogType.BACK_BUTTON_DEFAULT -> backButtonDefaultDialog()
            PatchDialogType.BACK_BUTTON_ORDER_CANCELLED -> backButtonCancelledDialog()
            PatchDialogType.FINISHED_INPUT_DATA -> finishedDialogFactory.createFinishedDialog(patchSummaryModel)
            PatchDialogType.LOADING_INPUT_DATA -> loadingDialog()
            PatchDialogType.LEAVE_ORDER_EDITING -> leaveMellaRaDialog()
            PatchDialogType.REMOVE_ITEM -> removeItemDialog()
            PatchDialogType.CANCEL_ORDER -> cancelOrderDialog()
            PatchDialogType.LEAVE_ORDER_EDITING_ON_TIMEOUT -> leaveOrderTimeoutDialog()
        }
    }
}
