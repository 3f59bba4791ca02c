/*
 * Implements HelpRouter by building a HelpFragment and passing it to Navigator2 with a slide
 * transition: normal entry goes through showFragment, and deep links go through
 * showDeepLinkFragment with a target destination.
 */
package app.help3

import app.bag.AppDestination
import app.help2.HelpEntryPoint
import br.com.miretec.help.view.HelpFragment
import navigation.Navigator2

class HelpRouterImpl(
    private val navigator: Navigator2
): HelpRouter {
    /**
     * backStackName is used as the navigator tag, and a null name is passed on unchanged.
     */
    override fun showHelpScreen(accessPoint: HelpEntryPoint, orderUuid: String?, email: String?, backStackName: String?, isFullService: Boolean?) {
        navigator.showFragment(
            fragment = HelpFragment.newInstance(accessPoint = accessPoint, orderUuid = orderUuid, isFullService = isFullService),
            tag = backStackName,
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * A missing accessPoint falls back to HelpEntryPoint.ME, the deep-link path is handed to the
     * fragment, and navDomainType chooses the destination the navigator targets.
     */
    override fun showHelpScreenFromDeeplink(accessPoint: HelpEntryPoint?, orderUuid: String?, navDomainType: AppDestination, deeplinkPath: String?) {
        navigator.showDeepLinkFragment(
            appDestination = navDomainType,
            fragment = HelpFragment.newInstance(
                accessPoint = accessPoint ?: HelpEntryPoint.ME,
                orderUuid = orderUuid,
                deepLinkPath = deeplinkPath
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
