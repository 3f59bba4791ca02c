/*
 * Opens the feed profile fragment with a slide transition. A NavTabResolver first adjusts the
 * destination and the tab origin. Navigator2 then receives the adjusted destination and a bundle
 * of FeedProfileFragmentArgs, built from the parameter plus the adjusted tab origin.
 */
package app.factory.feed

import android.os.Bundle
import androidx.core.os.bundleOf
import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.feedprofile.view.FeedProfileFragment
import lordeno.NavTabResolver
import navigation.Navigator2

class FeedProfileNavigatorImpl(
    private val navigator: Navigator2,
    private val getAdjustedFeedTabAttributes: NavTabResolver
) : FeedProfileNavigator {

    override fun openFeedProfile(parameter: FeedProfileParameter) {

        val navigationContext = parameter.navDomainType
        val tabOrigin = parameter.tabOrigin
        // The returned pair replaces both inputs, so the unadjusted tabOrigin is not passed on.
        val (resolvedNavDomain, resolvedTabOrigin) = getAdjustedFeedTabAttributes.resolveTabOrigin(
            navigationContext, tabOrigin
        )

        navigator.showFragmentOfType(
            appDestination = resolvedNavDomain,
            clazz = FeedProfileFragment::class.java,
            bundle = createArguments(parameter, resolvedTabOrigin),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    private fun createArguments(parameter: FeedProfileParameter, tabOrigin: TabOrigin): Bundle {
        // The author id, name and access point are copied from the parameter; only the tab origin
        // comes from the resolver.
        return bundleOf(
            "ifood:fragment:arg" to FeedProfileFragmentArgs(
                authorId = parameter.authorId,
                name = parameter.name,
                tabOrigin = tabOrigin,
                accessPoint = parameter.accessPoint
            )
        )
    }
}
