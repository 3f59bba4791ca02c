/*
 * Supplies the feed fragment to callers that only know FeedFragmentFactory2. createFragment takes
 * an instance from the injected Provider and attaches the Bundle built by createArgs.
 */
package app.feed

import tracking.accesspoint.ListAccessPoint
import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.feed.view.FeedFragment
import javax.inject.Provider

class FeedFragmentProvider(private val fragmentProvider: Provider<FeedFragment>) : FeedFragmentFactory2 {

    override fun createFragment(): Fragment = fragmentProvider.get().apply {
        arguments = createArgs()
    }

    /**
     * The arguments here are fixed: no back button, no anchor post, and tab set to null, which
     * overrides the explore default in FeedFragmentArgs. The key is the same one FeedNavigatorImpl
     * uses.
     */
    private fun createArgs(): Bundle = Bundle().apply {
        putParcelable(
            "ifood:fragment:arg",
            FeedFragmentArgs(
                tabOrigin = TabOrigin.Feed,
                listAccessPoint = ListAccessPoint.FEED,
                showBackButton = false,
                anchorPostId = null,
                tab = null
            )
        )
    }
}
