package resume

import app.resume.ActionBlockViewAction
import app.resume.ConfirmationArgs

/**
 * Actions of the voucher payment confirmation: the screen loads its arguments, the primary button
 * proceeds and the secondary one dismisses.
 */
sealed class ConfirmationAction : ActionBlockViewAction {
    data class Load(val args: ConfirmationArgs) : ConfirmationAction()
    object Proceed : ConfirmationAction(), ActionBlockViewAction.Primary
    object Dismiss : ConfirmationAction(), ActionBlockViewAction.Secondary
}
