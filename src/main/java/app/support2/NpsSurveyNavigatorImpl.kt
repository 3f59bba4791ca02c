/*
 * Implements Tracker by turning its calls into navigation. sendEvent opens the NPS survey screen
 * as a deep-link fragment, and sendScreen shows the NPS dialog. The dialog's progress and
 * completion callbacks are forwarded to the order events router, keyed by the order id passed in.
 */
package app.support2

import analytics7.OrderEvents
import app.bag.AppDestination
import app.progress.ProgressListener
import app.tracking4.Tracker
import br.com.miretec.survey.nps.presentation.dialog.view.NpsDialogFragment
import br.com.miretec.survey.nps.presentation.view.NpsSurveyFragment
import navigation.Navigator2
import survey.NpsSurveyArgs

class NpsSurveyNavigatorImpl(
    private val navigator: Navigator2,
    private val npsDialogEventsRouter: OrderEvents
) : Tracker {

    /**
     * campaignId and label pass straight into the survey args under the same names.
     */
    override fun sendEvent(campaignId: String, label: String) {
        // The survey is opened with HOME as its destination.
        navigator.showDeepLinkFragment(
            fragment = NpsSurveyFragment.newInstance(
                NpsSurveyArgs(
                    campaignId = campaignId,
                    label = label
                )
            ),
            appDestination = AppDestination.HOME
        )
    }

    override fun sendScreen(orderId: String) {
        val fragmentManager = navigator.getFragmentManager()
        // When no fragment manager is available, no dialog is shown and nothing is tracked.
        fragmentManager?.let {
            // The listener captures orderId, so each dialog reports item counts and completion for
            // the order it was opened for.
            NpsDialogFragment.show(object : ProgressListener {
                override fun onProgress(itemCount: Int) {
                    npsDialogEventsRouter.trackItemCount(orderId, itemCount)
                }

                override fun onComplete() {
                    npsDialogEventsRouter.trackOrder(orderId)
                }
            }, it)
        }
    }
}
