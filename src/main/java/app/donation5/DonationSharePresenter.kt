/*
 * Turns share-screen selections into values posted on AccessPointEvents, paired with analytics
 * calls. dispatchViewAction sends each InstitutionSelection to one handler. Selected publishes the
 * chosen access point and tracks a content view. Cancelled, Idle and Dismissed post the Close,
 * InstagramStory or ShareGeneric navigation and track a share labelled cancel, instagram or
 * others.
 */
package app.donation5

import app.core.factory3.AccessPointEvents
import app.core.factory3.InstitutionSelection
import app.factory.wrapper2.DonationAnalytics
import app.factory.wrapper2.DonationSource
import validation.BaseViewModel

/**
 * Donation WebPage flow orchestrating the main flows after a donation sucess
 */
class DonationSharePresenter(
    private val donationEventsRouter: DonationAnalytics
) : BaseViewModel<AccessPointEvents, InstitutionSelection>() {

    override val viewState = AccessPointEvents()
    val shareState get() = viewState

    private fun shareWithChannel(accessPoints: DonationSource?, id: String?){
        shareState.accessPoints.postValue(accessPoints)
        // A null institution name is tracked as an empty id, while the access point is posted as
        // it is, null included.
        donationEventsRouter.trackContentView(accessPoints,id ?: "")
    }
    
    private fun cancelShare(){
        shareState.actions.postValue(AccessPointEvents.Navigation.Close)
        donationEventsRouter.trackShare("cancel")
    }

    private fun shareToInstagram(){
        shareState.actions.postValue(AccessPointEvents.Navigation.InstagramStory)
        donationEventsRouter.trackShare("instagram")
    }

    private fun shareToOthers(){
        shareState.actions.postValue(AccessPointEvents.Navigation.ShareGeneric)
        donationEventsRouter.trackShare("others")
    }
    
    override fun dispatchViewAction(viewAction: InstitutionSelection) {
        // The when is used as a statement here, with no asExhaustive call.
        when(viewAction) {
            is InstitutionSelection.Selected -> shareWithChannel(viewAction.accessPoint, viewAction.institutionName)
            is InstitutionSelection.Cancelled -> cancelShare()
            is InstitutionSelection.Idle -> shareToInstagram()
            is InstitutionSelection.Dismissed -> shareToOthers()
        }
    }
}
