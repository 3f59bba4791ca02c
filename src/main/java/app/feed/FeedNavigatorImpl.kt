/*
 * Opens the feed screen on a chosen tab. Both public methods call openFeedTab with a fixed
 * FeedTab. It first lets NavTabResolver adjust the destination and tab origin. It then either
 * switches the tab on a FeedFragment that is already current, or navigates to a new FeedFragment
 * whose Bundle comes from createArgs.
 */
package app.feed

import tracking.accesspoint.ListAccessPoint
import android.os.Bundle
import app.bag.AppDestination
import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.feed.view.FeedFragment
import lordeno.NavTabResolver
import navigation.Navigator2
import navigation.Navigator2.TransitionType

class FeedNavigatorImpl(
    private val navigator: Navigator2,
    private val getAdjustedFeedTabAttributes: NavTabResolver
) : FeedNavigator {
    /**
     * Arguments built here leave showBackButton at its default of true, whereas
     * FeedFragmentProvider sets it to false.
     */
    private fun createArgs(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        anchorPostId: String?,
        tab: FeedTab
    ): Bundle = Bundle().apply {
        putParcelable(
            "ifood:fragment:arg",
            FeedFragmentArgs(
                tabOrigin = tabOrigin,
                listAccessPoint = listAccessPoint,
                anchorPostId = anchorPostId,
                tab = tab
            )
        )
    }

    private fun openFeedTab(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        appDestination: AppDestination?,
        anchorPostId: String?,
        tab: FeedTab
    ) {
        // The resolver runs on every call, but its pair is only used when a new fragment has to be
        // shown.
        val (resolvedAppDestination, resolvedTabOrigin) =
            getAdjustedFeedTabAttributes.resolveTabOrigin(appDestination, tabOrigin)
        val feedFragment = navigator.getCurrentFragment() as? FeedFragment
        // When a FeedFragment is already current, only its tab changes, through the tabType
        // string. anchorPostId, listAccessPoint and the resolved values are not applied to it.
        if (feedFragment != null) {
            feedFragment.selectTab(tab.tabType)
        } else {
            // Otherwise the fragment opens at the resolved destination with a slide transition. It
            // carries the resolved origin, but the caller's listAccessPoint is passed through
            // unchanged.
            navigator.showFragmentOfType(
                resolvedAppDestination,
                FeedFragment::class.java,
                createArgs(resolvedTabOrigin, listAccessPoint, anchorPostId, tab),
                transitionType = TransitionType.SLIDE
            )
        }
    }

    override fun showFeedScreenTabExplore(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        appDestination: AppDestination?,
        anchorPostId: String?
    ) {
        openFeedTab(tabOrigin, listAccessPoint, appDestination, anchorPostId, FeedTab.FEED_EXPLORE)
    }

    override fun showFeedScreenTabFollowing(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        appDestination: AppDestination?,
        anchorPostId: String?
    ) {
        openFeedTab(tabOrigin, listAccessPoint, appDestination, anchorPostId, FeedTab.FEED_FOLLOWING)
    }
}
