/*
 * Implements the discovery page navigation contract. Each entry point builds a DiscoveryPageArgs
 * and wraps it with DiscoveryPageFragment.newInstance. Three of the methods hand the fragment to
 * Navigator2, either as a deep link under the home destination or with a slide transition.
 * getDiscoveryPage returns the fragment without showing it. Arguments a method does not pass fall
 * back to the DiscoveryPageArgs defaults, for example showBackButton true and merchantId null.
 */
package discovery.navigation

import androidx.fragment.app.Fragment
import app.bag.AppDestination
import app.navigation6.PageId
import app.navigation6.DiscoveryPageNavigator as DiscoveryPageNavigatorContract
import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.discovery.page.view.DiscoveryPageFragment
import navigation.Navigator2
import tracking.accesspoint.ListAccessPoint

class DiscoveryPageNavigator(
    private val navigator: Navigator2
) : DiscoveryPageNavigatorContract {

    /**
     * Deep-link entry. The access point arrives as a raw string converted by
     * ListAccessPoint.fromMedium, and the page always gets the Home tab origin, no cover and no
     * title. It is shown under AppDestination.HOME.
     */
    override fun openPage(pageId: PageId, listAccessPoint: String?, deliveryContext: String?, deliveryNotes: String?) {

        val discoveryPageArgs = DiscoveryPageArgs(
            discoveryPageId = pageId,
            listAccessPoint = ListAccessPoint.fromMedium(listAccessPoint),
            tabOrigin = TabOrigin.Home,
            hasCover = false,
            pageTitle = null,
            deliveryContext = deliveryContext,
            deliveryNotes = deliveryNotes
        )

        navigator.showDeepLinkFragment(
            AppDestination.HOME,
            DiscoveryPageFragment.newInstance(discoveryPageArgs)
        )
    }

    /**
     * Pushes the page with a slide transition. The delivery fields and merchantId stay null, and
     * the back button stays shown.
     */
    override fun showDiscoveryPage(
        pageId: PageId,
        hasCover: Boolean,
        pageTitle: String?,
        listAccessPoint: ListAccessPoint,
        tabOrigin: TabOrigin
    ) {

        val discoveryPageArgs = DiscoveryPageArgs(
            discoveryPageId = pageId,
            listAccessPoint = listAccessPoint,
            tabOrigin = tabOrigin,
            hasCover = hasCover,
            pageTitle = pageTitle
        )

        navigator.showFragment(
            fragment = DiscoveryPageFragment.newInstance(discoveryPageArgs),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Only builds the fragment, so the caller places it. This is the one entry point here that
     * lets showBackButton be set to false.
     */
    override fun getDiscoveryPage(
        pageId: PageId,
        hasCover: Boolean,
        title: String?,
        listAccessPoint: ListAccessPoint,
        tabOrigin: TabOrigin,
        showBackButton: Boolean
    ): Fragment {
        return DiscoveryPageFragment.newInstance(
            DiscoveryPageArgs(
                discoveryPageId = pageId,
                listAccessPoint = listAccessPoint,
                tabOrigin = tabOrigin,
                hasCover = hasCover,
                pageTitle = title,
                showBackButton = showBackButton
            )
        )
    }

    /**
     * Like showDiscoveryPage, but it also passes merchantId, which is non-null here even though
     * the args field is nullable.
     */
    override fun openTabPage(
        pageId: PageId,
        merchantId: String,
        hasCover: Boolean,
        pageTitle: String?,
        listAccessPoint: ListAccessPoint,
        tabOrigin: TabOrigin
    ) {

        val discoveryPageArgs = DiscoveryPageArgs(
            discoveryPageId = pageId,
            listAccessPoint = listAccessPoint,
            tabOrigin = tabOrigin,
            hasCover = hasCover,
            pageTitle = pageTitle,
            merchantId = merchantId
        )

        navigator.showFragment(
            fragment = DiscoveryPageFragment.newInstance(discoveryPageArgs),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
