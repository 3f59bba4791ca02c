/*
 * Turns the screen's init action into a one-time exit event. A first setup sends ExitCallbackArgs
 * through the event sender, while a recreated view sends nothing, so the event is not repeated
 * when the view is recreated.
 */
package app.chat.close

import app.auth.callbacks.ExitCallbackArgs
import validation.BaseViewModel
import app.settings.di.TwoFaEventSender
import app.ui.asExhaustive

internal class CloseChatPresenter(
    override val viewState: CloseChatViewModel,
    private val eventHandler: TwoFaEventSender
) : BaseViewModel<CloseChatViewModel, CloseChatViewAction>() {

    override fun dispatchViewAction(viewAction: CloseChatViewAction) {
        // asExhaustive makes this when a checked expression, so each new CloseChatViewAction
        // subclass needs a branch.
        when (viewAction) {
            is CloseChatViewAction.InitAction -> handleRecreation(viewAction.isRecreatingView)
        }.asExhaustive()
    }

    private fun handleRecreation(isRecreatingView: Boolean) {
        if (!isRecreatingView) {
            eventHandler.sendEvent(ExitCallbackArgs())
        }
    }
}
