package app.elrilio

import app.cart.model.PatchSummaryModel
import app.dialog.model.DialogInputData
import app.resources8.ErrorMessages

class PatchDialogMapper(
    private val finishedDialogFactory: FinishedDialogFactory
) : PatchDialogProvider {
    private fun backButtonDefaultDialog(): DialogInputData.DefaultDialogValues {
        return DialogInputData.DefaultDialogValues(
            title = ErrorMessages.backButtonTitle,
            subtitle = ErrorMessages.backButtonDefaultSubtitle,
            stayButtonTitle = ErrorMessages.backButtonStay,
            leaveButtonTitle = ErrorMessages.backButtonLeave
        )
    }

    private fun backButtonCancelledDialog(): DialogInputData.DefaultDialogValues {
        return DialogInputData.DefaultDialogValues(
            title = ErrorMessages.backButtonTitle,
            subtitle = ErrorMessages.backButtonOrderCancelledSubtitle,
            stayButtonTitle = ErrorMessages.backButtonStay,
            leaveButtonTitle = ErrorMessages.backButtonOrderCancelledLeave
        )
    }

    private fun cancelOrderDialog(): DialogInputData.DefaultDialogValues {
        return DialogInputData.DefaultDialogValues(
            title = ErrorMessages.cancelOrderTitle,
            subtitle = ErrorMessages.cancelOrderSubtitle,
            stayButtonTitle = ErrorMessages.cancelOrderStay,
            leaveButtonTitle = ErrorMessages.cancelOrderConfirm
        )
    }

    private fun countdownBackButtonDialog(): DialogInputData.CountdownDialogInputData {
        return DialogInputData.CountdownDialogInputData(
            title = ErrorMessages.backButtonTitle,
            subtitle = ErrorMessages.backButtonCountdownSubtitle,
            stayButtonTitle = ErrorMessages.backButtonStay,
            leaveButtonTitle = ErrorMessages.backButtonLeave
        )
    }

    // No stay button: the resource id 0 leaves it out
    private fun leaveOrderTimeoutDialog(): DialogInputData.DefaultDialogValues {
        // The leave-editing dialogs pass 0 as the stay title, so they offer only the leave action.
        return DialogInputData.DefaultDialogValues(
            title = ErrorMessages.leaveEditingTimeoutTitle,
            subtitle = ErrorMessages.leaveEditingTimeoutSubtitle,
            stayButtonTitle = 0,
            leaveButtonTitle = ErrorMessages.leaveEditingTimeoutLeave
        )
    }

    private fun leaveMellaRaDialog(): DialogInputData.DefaultDialogValues {
        return DialogInputData.DefaultDialogValues(
            title = ErrorMessages.leaveEditingTitle,
            subtitle = ErrorMessages.leaveEditingSubtitle,
            stayButtonTitle = 0,
            leaveButtonTitle = ErrorMessages.leaveEditingLeave
        )
    }

    private fun loadingDialog(): DialogInputData.LoadingDialogInputData {
        return DialogInputData.LoadingDialogInputData(
            title = ErrorMessages.loadingTitle,
            subtitle = ErrorMessages.loadingSubtitle,
            actionButtonTitle = ErrorMessages.loadingAction,
            cancelButtonTitle = ErrorMessages.loadingCancel
        )
    }

    private fun oldBackButtonDialog(): DialogInputData.DefaultDialogValues {
        return DialogInputData.DefaultDialogValues(
            title = ErrorMessages.backButtonTitle,
            subtitle = ErrorMessages.oldBackButtonSubtitle,
            stayButtonTitle = ErrorMessages.backButtonStay,
            leaveButtonTitle = ErrorMessages.backButtonLeave
        )
    }

    private fun removeItemDialog(): DialogInputData.LoadingDialogInputData {
        return DialogInputData.LoadingDialogInputData(
            title = ErrorMessages.removeItemTitle,
            subtitle = ErrorMessages.removeItemSubtitle,
            actionButtonTitle = ErrorMessages.removeItemAction,
            cancelButtonTitle = ErrorMessages.removeItemCancel
        )
    }

    override fun createDialog(
        dialogType: PatchDialogType,
        patchSummaryModel: PatchSummaryModel?
    ): DialogInputData {
        // FINISHED_INPUT_DATA is the only branch that reads patchSummaryModel; every other branch
        // ignores it.
        return when (dialogType) {
            PatchDialogType.BACK_BUTTON_COUNTDOWN_INPUT_DATA -> countdownBackButtonDialog()
            PatchDialogType.OLD_BACK_BUTTON_DEFAULT -> oldBackButtonDialog()
            PatchDialogType.BACK_BUTTON_DEFAULT -> backButtonDefaultDialog()
            PatchDialogType.BACK_BUTTON_ORDER_CANCELLED -> backButtonCancelledDialog()
            // A null summary is passed through unchanged, and the factory falls back to its
            // defaults.
            PatchDialogType.FINISHED_INPUT_DATA -> finishedDialogFactory.createFinishedDialog(patchSummaryModel)
            PatchDialogType.LOADING_INPUT_DATA -> loadingDialog()
            PatchDialogType.LEAVE_ORDER_EDITING -> leaveMellaRaDialog()
            PatchDialogType.REMOVE_ITEM -> removeItemDialog()
            PatchDialogType.CANCEL_ORDER -> cancelOrderDialog()
            PatchDialogType.LEAVE_ORDER_EDITING_ON_TIMEOUT -> leaveOrderTimeoutDialog()
        }
    }
}
