/*
 * Navigation contract for web content. It opens links or deeplinks, starts an auth flow for a help
 * section type, and shows or builds web view screens for a help section.
 */
package app.webview.navigation

import androidx.fragment.app.Fragment
import app.help5.HelpSection
import app.help5.HelpSectionType
import app.navigation2.Destination
import session.CookieData

interface WebViewNavigator {
    fun openLink(url: String, shouldApplyHeader: Boolean, accessPoint: Destination)
    fun openDeeplink(deeplinkUrl: String)
    fun openAuthFlow(type: HelpSectionType)
    /**
     * Title and url default to null here, while showWebViewWithTitle requires a url.
     */
    fun showWebView(webFragmentType: HelpSection, title: String? = null, url: String? = null, showAsSimpleFragment: Boolean)

    fun showWebViewWithTitle(webFragmentType: HelpSection, title: String?, url: String, showAsSimpleFragment: Boolean)

    /**
     * Builds and returns a fragment instead of showing one, and may return null; cookies default
     * to null.
     */
    fun getSimpleWebViewFragment(webFragmentType: HelpSection,
                                 title: String? = null, url: String? = null,
                                 isImmersive: Boolean, cookies: List<CookieData>? = null): Fragment?
}
