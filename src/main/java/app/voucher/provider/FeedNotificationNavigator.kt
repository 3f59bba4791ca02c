/*
 * Opens the feed notification screen by asking the navigator to show a FeedNotificationFragment
 * with a slide transition.
 */
package app.voucher.provider

import androidx.core.os.bundleOf
import app.notification.di.FeedNotificationArgs
import br.com.miretec.notification.presentation.view.FeedNotificationFragment
import navigation.Navigator2

class FeedNotificationNavigator(
    private val navigator: Navigator2
) : FeedNotificationRouter {

    override fun openFeedNotification(accessPoint: String, notifications: Int) {
        // The access point and notification count travel in the bundle as one FeedNotificationArgs
        // under a fixed argument key. The fragment must read that same key.
        navigator.showFragmentOfType(
            clazz = FeedNotificationFragment::class.java,
            bundle = bundleOf(
                "ifood:fragment:arg"
                        to
                        FeedNotificationArgs(accessPoint, notifications)
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
