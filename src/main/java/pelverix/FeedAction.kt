/*
 * Defines the actions a feed screen can dispatch. Parameterless commands are shared singleton
 * objects. Data-carrying classes cover the initial load, pagination, and favorite and like
 * updates. FeedActionFactory creates the refresh, pagination, favorite and like actions from
 * service calls.
 */
package pelverix

import tracking.accesspoint.ListAccessPoint
import app.checkout.state2.FeedContext
import app.like.data.LikeData
import br.com.miretec.core.domain.model.analytics.TabOrigin
import favorites2.FavoriteContent

sealed class FeedAction {
    object RefreshAction : FeedAction()
    object RetryAction : FeedAction()
    object DismissAction : FeedAction()
    object ResetAction : FeedAction()

    data class Init(
        val feedContext: FeedContext,
        val accessPoint: ListAccessPoint,
        val anchorPostId: String?,
        val tabOrigin: TabOrigin
    ) : FeedAction() {
        /**
         * Lists every field explicitly, so a missing anchorPostId prints as null.
         */
        override fun toString(): String {
            return "Init(feedContext=$feedContext, accessPoint=$accessPoint, anchorPostId=$anchorPostId, tabOrigin=$tabOrigin)"
        }
    }

    data class LoadMoreCards(
        val cursor: String,
        val sectionId: String,
    ) : FeedAction() {
        override fun toString(): String {
            return "LoadMoreCards(cursor=$cursor, sectionId=$sectionId)"
        }
    }

    /**
     * Like LikeUpdateAction, this class relies on the toString that Kotlin generates for data
     * classes.
     */
    data class FavoriteUpdateAction(
        val favoriteContent: FavoriteContent
    ) : FeedAction()

    data class LikeUpdateAction(
        val likeData: LikeData
    ) : FeedAction()
}
