package app.csat

import analytics6.RatingEventTracker
import validation.BaseViewModel
import chat.events.CsatResolutionClickEvent
import csat.ui.CsatReviewArgs

internal class CsatPresenter(
    private val eventsRouter: RatingEventTracker
) : BaseViewModel<CsatViewModel, CsatAction>() {

    /**
     * Each presenter makes and owns its own view model, so state is not shared across presenters.
     */
    val viewModel: CsatViewModel = CsatViewModel()
    override val viewState: CsatViewModel get() = viewModel

    override fun dispatchViewAction(viewAction: CsatAction) {
        // Each action tracks exactly one analytics event. Only accept and reject also move on to
        // the rating screen.
        when (viewAction) {
            is CsatAction.ShowResolution -> emitRatingArgs(viewAction)
            is CsatAction.NavigateAndComplete -> navigateAndComplete(viewAction.args)
            is CsatAction.NavigateAndNotify -> navigateAndNotify(viewAction.args)
            is CsatAction.NavigateAndReset -> navigateAndReset(viewAction.args)
            is CsatAction.Dismiss -> navigateOnly(viewAction.args)
        }
    }

    /**
     * Builds the tracking event from the chat, order and feature ids of the review args.
     */
    private fun toScreenArgs(args: CsatReviewArgs) =
        CsatResolutionClickEvent(args.chatId, args.orderId, args.feature)

    /**
     * Emit the resolution model to the view
     */
    private fun emitRatingArgs(viewAction: CsatAction.ShowResolution) {
        viewModel.args.value = viewAction.args.resolutionUiModel
    }

    private fun resetNavigation() {
        // Puts navigation back to Idle, which closes the dialog.
        viewModel.navigation.tryEmit(CsatViewModel.CsatViewAction.Idle)
    }

    /**
     * Emit event to navigate to rating screen
     */
    private fun emitNavigateToRating(args: CsatReviewArgs) = CsatViewModel.CsatViewAction.NavigateToCsatRatingScreen(args)
        .also { viewModel.navigation.tryEmit(it) }

    /**
     * Only track dismiss
     */
    private fun navigateOnly(args: CsatReviewArgs) {
        eventsRouter.trackDismissed(toScreenArgs(args))
    }

    /**
     * Track dismiss and reset state
     */
    private fun navigateAndReset(args: CsatReviewArgs) {
        eventsRouter.trackDismissed(toScreenArgs(args))
        resetNavigation()
    }

    /**
     * Track reject, navigate to rating screen and reset state
     */
    private fun navigateAndNotify(args: CsatReviewArgs) {
        // The order is kept: track first, then emit the rating destination, then reset to Idle.
        eventsRouter.trackRejected(toScreenArgs(args))
        emitNavigateToRating(args)
        resetNavigation()
    }

    /**
     * Track accept, navigate to rating screen and reset state
     */
    private fun navigateAndComplete(args: CsatReviewArgs) {
        // Same order as the reject path, with the accept event tracked instead.
        eventsRouter.trackAccepted(toScreenArgs(args))
        emitNavigateToRating(args)
        resetNavigation()
    }
}
