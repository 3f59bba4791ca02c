/*
 * Implements WebViewNavigator on top of a Navigator2, turning help sections, auth-flow types and
 * raw URLs into web view fragments shown with slide transitions. URLs are routed by host. openLink
 * opens WelraFenFragment for middleware hosts. showWebViewWithTitle opens AliveWebViewFragment for
 * the partner host or a middleware host. Anything else is handed to openDeeplink. Every host check
 * goes through hasHost, which parses the URL and compares its lowercased host.
 */
package app.web.navigation

import android.net.Uri
import app.navigation2.Destination
import androidx.fragment.app.Fragment
import br.com.miretec.webview.presentation.view.AliveWebViewFragment
import br.com.miretec.webview.presentation.view.SimpleWebViewFragment
import br.com.miretec.webview.presentation.view.WelraFenFragment
import error.logging.ErrorLogDispatcher
import app.help5.HelpSection
import app.help5.HelpSectionType
import web.fragment.WelraFenArgs
import welrafen.error.MiddlewareScenarioError
import navigation.Navigator2
import navigation.Navigator2.TransitionType
import session.CookieData
import app.webview3.SimpleWebViewArgs as WebFragmentArgs
import app.webview.navigation.WebViewNavigator

class WebNavigatorImpl(private val navigator: Navigator2): WebViewNavigator {

    override fun showWebView(webFragmentType: HelpSection, title: String?, url: String?, isImmersive: Boolean) {
        val fragment = SimpleWebViewFragment.newInstance(
            webFragmentArgs = WebFragmentArgs(webFragmentType, title, url, isImmersive)
        )
        navigator.showFragment(
            fragment = fragment,
            transitionType = TransitionType.SLIDE
        )
    }

    /**
     * Builds the fragment, including any cookies, without showing it, so the caller decides where
     * to place it.
     */
    override fun getSimpleWebViewFragment(
        webFragmentType: HelpSection,
        title: String?,
        url: String?,
        isImmersive: Boolean,
        cookies: List<CookieData>?
    ): Fragment {
        val webFragmentArg = WebFragmentArgs(webFragmentType,title, url, isImmersive, cookies)
        return SimpleWebViewFragment.newInstance(webFragmentArgs = webFragmentArg)
    }

    override fun openAuthFlow(webViewType: HelpSectionType) {
        // This when has no else branch, so every HelpSectionType needs a mapping here for the code
        // to compile.
        val webFragmentType = when (webViewType) {
            HelpSectionType.PRIVACY -> HelpSection.PRIVACY
            HelpSectionType.TERMS -> HelpSection.TERMS
            HelpSectionType.CONTACT_US -> HelpSection.CONTACT_US
            HelpSectionType.HELP -> HelpSection.HELP
            HelpSectionType.RESTAURANT -> HelpSection.RESTAURANT
            HelpSectionType.DELIVERYMAN -> HelpSection.DELIVERYMAN
            HelpSectionType.WALLET -> HelpSection.WALLET
            HelpSectionType.BOX -> HelpSection.BOX
            HelpSectionType.DRONE -> HelpSection.DRONE
        }
        // Only RESTAURANT, DELIVERYMAN, WALLET and DRONE open immersive; PRIVACY, TERMS,
        // CONTACT_US, HELP and BOX do not.
        val isImmersive = when (webViewType) {
            HelpSectionType.RESTAURANT,
            HelpSectionType.DELIVERYMAN,
            HelpSectionType.WALLET,
            HelpSectionType.DRONE
                -> true
            else -> false
        }
        // Title and url are omitted, so WebFragmentArgs uses its default values for them.
        val simpleWebViewFragment = SimpleWebViewFragment.newInstance(
            webFragmentArgs = WebFragmentArgs(webFragmentType, isImmersive = isImmersive)
        )
        navigator.showFragment(
            fragment = simpleWebViewFragment,
            transitionType = TransitionType.SLIDE
        )
    }

    override fun openLink(page: String, isModal: Boolean, accessPoint: Destination) {
        if (isMiddlewareUrl(page)) {
            val welraFenArgs = WelraFenArgs(page, isModal, accessPoint)
            val fragment = WelraFenFragment.newInstance(welraFenArgs)
            // Middleware pages are pushed under a fixed tag. Modal requests slide up from the
            // bottom, and others slide in sideways.
            navigator.showFragment(
                fragment = fragment,
                tag = "WEB_MIDDLEWARE_STACK_NAME",
                transitionType = if (isModal) {
                    TransitionType.SLIDE_FROM_BOTTOM
                } else {
                    TransitionType.SLIDE
                }
            )
        } else {
            // A non-middleware URL is logged as an external-access error scenario before it is
            // passed to openDeeplink.
            val errorScenario = MiddlewareScenarioError.AccessToExternalURL(page)
            ErrorLogDispatcher.dispatch(
                logName = errorScenario.logName,
                logMessage = errorScenario.logMessage,
                params = errorScenario.logParameters
            )
            openDeeplink(page)
        }
    }

    override fun showWebViewWithTitle(
        webFragmentType: HelpSection,
        title: String?,
        url: String,
        isImmersive: Boolean
    ) {
        // The partner host also qualifies here, whereas openLink accepts only middleware hosts.
        if (hasHost(url, "partner.app.example") || isMiddlewareUrl(url)) {
            val webFragmentArg = WebFragmentArgs(webFragmentType,title, url, isImmersive)
            val webFragment = AliveWebViewFragment.newInstance(simpleWebViewArgs = webFragmentArg)
            navigator.showFragment(
                fragment = webFragment,
                transitionType = TransitionType.SLIDE
            )
        } else {
            if(url != null) {
                openDeeplink(url)
            }
        }
    }

    // Hosts that are served by the in-app web middleware
    private fun isMiddlewareUrl(url: String?) =
        hasHost(url, "welrafen.br.shop.example") || hasHost(url, "welrafen.co.shop.example")

    private fun hasHost(url: String?, domain: String): Boolean {
        // A null URL, or one with no parsable host such as a relative path, returns false.
        val host = url?.let { Uri.parse(it).host?.lowercase() } ?: return false
        // Matches the domain itself or any subdomain. "a.welrafen.co.shop.example" matches, while
        // "xwelrafen.co.shop.example" does not because the check requires the leading dot.
        return host == domain || host.endsWith(".$domain")
    }

    override fun openDeeplink(url: String) {
        // A deeplink here only sets the navigator's title to the URL.
        navigator.setTitle(title = url)
    }
}
