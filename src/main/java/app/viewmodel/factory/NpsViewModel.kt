/*
 * Drives an NPS survey screen. dispatchViewAction routes each ViewAction to a handler that records
 * analytics through SurveyEvents and posts one-shot navigation events on NpsViewState.actions.
 * Init should come first because it stores the campaign id and title that Submit and Send pass to
 * the tracker. Before Init runs, those calls send a null sourceId and an empty title.
 */
package app.viewmodel.factory

import analytics7.SurveyEvents
import app.donation.resources.SurveyStrings
import app.ui.StringResolver
import nps.NpsScore as NpsScale
import survey.NpsSurveyArgs
import validation.BaseViewModel

class NpsViewModel(
    private val npsEventsRouter: SurveyEvents,
    private val stringResourceProvider: StringResolver
) : BaseViewModel<NpsViewState, ViewAction>() {

    override val viewState = NpsViewState()

    /**
     * Campaign id copied from the Init arguments; it is null until Init runs.
     */
    private var sourceId: String? = null

    /**
     * The when is exhaustive over the sealed ViewAction, so any new subclass needs a branch here.
     */
    override fun dispatchViewAction(viewAction: ViewAction) = when (viewAction) {
        is ViewAction.Init -> onInit(viewAction.args)
        ViewAction.Submit -> onSubmit()
        ViewAction.Dismiss -> onDismiss()
        ViewAction.Send -> sendFeedback()
    }

    private fun onInit(args: NpsSurveyArgs) {
        sourceId = args.campaignId
        // When args.label is null, the localized default survey title is used instead.
        viewState.title.value = args.label
            ?: stringResourceProvider.getString(SurveyStrings.defaultTitle)
    }

    private fun onDismiss() {
        // Tracks the dismissal before posting Close. postValue delivers the event to observers
        // asynchronously.
        npsEventsRouter.trackNpsSurvey()
        viewState.actions.postValue(NpsViewState.Event.Close)
    }

    private fun onSubmit() {
        // Tracking is skipped only for a null rate. Because rate starts at -1 rather than null,
        // this branch runs even before a score is picked.
        viewState.rate.value?.also { rate ->
            npsEventsRouter.trackRating(
                rate,
                viewState.comment.value,
                sourceId,
                viewState.title.value
            )
        }
        // Every scale other than PROMOTER, including NOT_SET, leads to the Detractor event.
        if (viewState.scale.value == NpsScale.PROMOTER) {
            viewState.actions.postValue(NpsViewState.Event.Promoter)
        } else {
            viewState.actions.postValue(NpsViewState.Event.Detractor)
        }
    }

    private fun sendFeedback() {
        // Send only records analytics and posts no event.
        npsEventsRouter.trackFeedback(sourceId, viewState.title.value)
    }
}
