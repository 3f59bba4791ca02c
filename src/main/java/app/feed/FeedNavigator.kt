/*
 * Declares navigation to the feed screen on either the explore or the following tab. Both methods
 * share one signature, with appDestination and anchorPostId optional and defaulting to null.
 */
package app.feed

import tracking.accesspoint.ListAccessPoint
import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.bag.AppDestination

interface FeedNavigator {
    fun showFeedScreenTabExplore(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        appDestination: AppDestination? = null,
        anchorPostId: String? = null
    )

    fun showFeedScreenTabFollowing(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        appDestination: AppDestination? = null,
        anchorPostId: String? = null
    )
}
