/*
 * Navigation contract for the feed: showing the bookmark dialog and opening a post's detail
 * screen, where the destination may be null.
 */
package feeddetail2

import tracking.accesspoint.ListAccessPoint
import app.bag.AppDestination
import br.com.miretec.core.domain.model.analytics.TabOrigin

interface FeedDetailNavigation {

    fun showBookmarkDialog()

    fun openFeedDetail(title: String, postId: String, tabOrigin: TabOrigin, appDestination: AppDestination?, merchantId: String, listAccessPoint: ListAccessPoint)
}
