/*
 * On a result callback, opens the device timeline web view, but only when the use case reports the
 * timeline as available; otherwise nothing happens.
 */
package beltetra

import app.callbacks3.ResultListener
import app.deeplink2.DeepLinkNavigator
import app.di.viewmodel.BelteTraUseCase
import app.help5.HelpSection
import app.ui.StringResolver
import app.webview.navigation.WebViewNavigator
import navigation.AppNavigator
import navigation.Navigator2

internal class BelteTraActionHandler(private val navigator: AppNavigator, private val belteTraInteractor: BelteTraUseCase, private val stringResource: StringResolver, private val belteTraRouter: DeepLinkNavigator, private val webViewNavigator: WebViewNavigator) : ResultListener {
    override fun onResult(accessPoint: DeepLinkNavigator.AccessPoint2, backStackName: String) {
        if (belteTraInteractor.isTimelineAvailable()) {
            belteTraRouter.navigate(accessPoint.accessPoint)
            // The router has already navigated before this runs. If getSimpleWebViewFragment
            // returns null, onResult returns without showing anything. Otherwise the fragment
            // slides in under the DEVICE_TIMELINE_STACK tag.
            navigator.showFragment(fragment = webViewNavigator.getSimpleWebViewFragment(HelpSection.NONE, stringResource.getString(br.com.miretec.R.string.title_my_device), belteTraInteractor.getDeviceId(), true, belteTraInteractor.getTimelineItems()) ?: return, transitionType = Navigator2.TransitionType.SLIDE, tag = "DEVICE_TIMELINE_STACK")
        }
    }
}
