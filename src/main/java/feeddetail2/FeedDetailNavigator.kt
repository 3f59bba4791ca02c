/*
 * Implements feed navigation on top of the shared navigator. Opening a detail screen first asks
 * the tab resolver for a navigation action and an adjusted tab origin based on the destination. It
 * then packs that origin into fragment arguments and shows the detail fragment with a slide
 * transition.
 */
package feeddetail2

import androidx.core.os.bundleOf
import tracking.accesspoint.ListAccessPoint
import app.bag.AppDestination
import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.feed.bookmark.FeedBookmarkDialog
import br.com.miretec.feed.detail.view.FeedDetailFragment
import lordeno.NavTabResolver
import navigation.Navigator2
import navigation.Navigator2.TransitionType

class FeedDetailNavigator(
    private val navigator: Navigator2,
    private val argsFactory: FeedDetailArgsFactory,
    getAdjustedFeedTabAttributes: NavTabResolver
) : FeedDetailNavigation {

    private val adjustedTabAttributes = getAdjustedFeedTabAttributes

    override fun showBookmarkDialog() {
        // The dialog is given an empty argument bundle.
        navigator.showDialog(FeedBookmarkDialog::class.java, bundleOf())
    }

    override fun openFeedDetail(title: String, postId: String, tabOrigin: TabOrigin, appDestination: AppDestination?, merchantId: String, listAccessPoint: ListAccessPoint) {
        // The resolver's origin, not the caller's, is the one stored in the arguments; the action
        // tells the navigator how to show the fragment.
        val (action, adjustedTabOrigin) = adjustedTabAttributes.resolveTabOrigin(appDestination, tabOrigin)
        val args = argsFactory.createArgs(postId, merchantId, title, adjustedTabOrigin, listAccessPoint)
        navigator.showFragmentOfType(action, FeedDetailFragment::class.java, args, transitionType = TransitionType.SLIDE)
    }
}
