/*
 * Shows each app review screen by adding its fragment, under a fixed tag, to the navigator's
 * fragment manager. Each public method builds one fragment and passes it to showFragment. That
 * method commits an add transaction with no container view id. Any exception thrown there is sent
 * to ErrorLogDispatcher instead of reaching the caller.
 */
package app.menu.factory

import androidx.fragment.app.Fragment
import app.merchant.action.MerchantAction
import br.com.miretec.survey.appreview.presentation.view.AppReviewButtonsFragment
import br.com.miretec.survey.appreview.presentation.view.AppReviewFeedbackReceivedFragment
import br.com.miretec.survey.appreview.presentation.view.AppReviewInputAndButtonsFragment
import br.com.miretec.survey.appreview.presentation.view.AppReviewThumbsFragment
import error.logging.ErrorLogDispatcher
import navigation.Navigator2

class AppReviewFragmentRouter(
    private val navigator: Navigator2
) : AppReviewNavigator {

    private fun showFragment(
        fragment: Fragment,
        tag: String
    ) {
        try {
            // If the fragment manager is null, the safe-call chain stops, so nothing is shown and
            // nothing is logged.
            navigator.getFragmentManager()
                ?.beginTransaction()
                ?.add(fragment, tag)
                ?.commit()
        } catch (exception: Exception) {
            // Failures such as committing after the state is saved are logged and swallowed here.
            ErrorLogDispatcher.instance.dispatchError(exception)
        }

    }

    override fun showAppReviewInput() {
        val fragment = AppReviewInputAndButtonsFragment.create()
        // The tag lets the fragment be found later through findFragmentByTag.
        val tag = "appReviewInput"
        showFragment(
            fragment = fragment,
            tag = tag
        )
    }

    override fun showAppReviewFeedbackReceived() {
        val fragment = AppReviewFeedbackReceivedFragment.create()
        val tag = "appReviewFeedbackReceived"
        showFragment(
            fragment = fragment,
            tag = tag
        )
    }

    override fun showAppReviewButtons(accessPoint: MerchantAction?) {
        // accessPoint may be null here, unlike in showAppReviewThumbs.
        val fragment = AppReviewButtonsFragment.create(accessPoint)
        val tag = "appReviewButtons"
        showFragment(
            fragment = fragment,
            tag = tag
        )
    }

    override fun showAppReviewThumbs(accessPoint: MerchantAction) {
        val fragment = AppReviewThumbsFragment.create(accessPoint)
        val tag = "appReviewThumbs"
        showFragment(
            fragment = fragment,
            tag = tag
        )
    }
}
