package navigation

import app.webview.navigation.WebViewNavigator

/**
 * Opens profile destinations; a deep link goes through the app's deep link handling.
 */
class ProfileNavigatorImpl(
    private val webViewNavigator: WebViewNavigator
) : ProfileNavigator {

    override fun navigate(destination: ProfileDestination) {
        when (destination) {
            is ProfileDestination.DeepLink -> webViewNavigator.openDeeplink(destination.deepLink)
        }
    }
}
