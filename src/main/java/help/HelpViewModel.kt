/*
 * Turns HelpAction events from the help screen into LoadState updates and one-shot effects on the
 * shared viewState, which the view observes. dispatchViewAction is the single entry point. Link
 * clicks are classified through HelpDeeplink and routed to local navigation, deep links, email,
 * logout, login or download. Local, deep-link, email and external links are also reported to the
 * HelpCallback router for tracking. Coroutine work runs in viewModelScope and posts its result
 * when it finishes.
 */
package help

import androidx.lifecycle.viewModelScope
import app.help.CapabilitiesSource
import app.help.HelpCapabilityParamsUseCase
import app.help.UserLogoutUseCase
import app.help2.DeepLinkRoute
import app.help2.HelpAction
import app.help2.HelpEntryPoint
import app.help2.HelpViewModel as HelpViewState
import app.help2.LoadState
import app.links.LinkBuilder
import app.feed.factory.CheckSession
import error.logging.ErrorLogger
import error.scenario.ErrorScenario
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.MenuItemDiffCallback
import support.help.HelpCallback
import validation.BaseViewModel

class HelpViewModel(
    private val getHelpCookiesList: CapabilitiesSource,
    private val getHelpUrlUseCase: LinkBuilder,
    private val helpEventsRouter: HelpCallback,
    private val isUserLogged: CheckSession,
    private val getHelpCapabilityParams: HelpCapabilityParamsUseCase,
    private val helpUserLogoutUseCase: UserLogoutUseCase,
    private val errorLogger: ErrorLogger
) : BaseViewModel<HelpViewState, HelpAction>() {
    /**
     * Every update goes through postValue on either state, which holds the LoadState, or effects,
     * which carries one-off commands.
     */
    override val viewState = HelpViewState()

    private fun navigateToHelpUrl(
        accessPoint: HelpEntryPoint,
        orderUuid: String?,
        isFullService: Boolean?,
        deepLinkPath: String?
    ) {
        // Only accessPoint is required; the order, full-service flag and deep link path are passed
        // through as given, even when null.
        val url = getHelpUrlUseCase.build(accessPoint, orderUuid, isFullService, deepLinkPath)
        viewState.effects.postValue(HelpViewState.Effect.OpenWebsite(url))
    }

    private fun openDeeplink(url: String) {
        // resolveDeeplinkAction tags urls starting with the dismiss route as GO_BACK and all
        // others as DEEPLINK. Tracking is sent before the navigation effect is posted.
        postTrackableEvent(resolveDeeplinkAction(url), url)
        viewState.effects.postValue(HelpViewState.Effect.NavigateByDeepLink(url))
    }

    private fun openLocalLink(url: String) {
        postTrackableEvent(resolveDeeplinkAction(url), url)
        viewState.effects.postValue(HelpViewState.Effect.NavigateLocally(url))
    }

    private fun reportUndefinedUrl(deeplink: HelpDeeplink) {
        if (deeplink.isUndefined()) {
            // isUndefined is true only for a non-null url that contains "undefined" in any letter
            // case, such as "page/UNDEFINED".
            errorLogger.log(ErrorScenario.UndefinedUrlError(deeplink.url ?: ""))
        }
    }

    private fun onDownloadFailed() {
        errorLogger.log(ErrorScenario.DownloadErrorScenario)
        viewState.effects.postValue(HelpViewState.Effect.ShowDownloadErrorMessage(MenuItemDiffCallback.DOWNLOAD_ERROR))
    }

    private fun openEmail(url: String) {
        postTrackableEvent(HelpCallback.HelpLinkAction.SEND_EMAIL, url)
        viewState.effects.postValue(HelpViewState.Effect.SendEmail(url))
    }

    private fun openExternalLink(url: String) {
        postTrackableEvent(HelpCallback.HelpLinkAction.EXTERNAL_LINK, url)
        viewState.effects.postValue(HelpViewState.Effect.OpenBrowser(url))
    }

    private fun handleLinkClick(request: HelpAction.ProcessDeepLink) {
        val deepLink = request.deepLink
        val url = deepLink.url ?: ""
        // Undefined urls are only logged here; they still go through the classification below.
        reportUndefinedUrl(deepLink)
        // The first matching branch wins, so a url that matches more than one prefix takes the
        // earliest branch. A url that matches no branch ends in handleUnknownLink, which only
        // posts ShowLoading.
        when {
            deepLink.isLocalLink() -> openLocalLink(url)
            deepLink.isDeeplink() -> openDeeplink(url)
            deepLink.isEmailLink() -> openEmail(url)
            // The caller's scope, or viewModelScope when none is given, is handed to the logout
            // use case. The coroutine that waits for it always runs in viewModelScope.
            deepLink.isLogoutLink() -> launchLogout(request.coroutineScope ?: viewModelScope)
            deepLink.isLoginLink() -> launchLogin()
            deepLink.isDownloadLink() -> openDownload(url)
            else -> handleUnknownLink()
        }
    }

    private fun openDownload(url: String) {
        // The removal ignores case, matching isDownloadLink, and removes every occurrence of the
        // prefix. For example, PREFIX + "file.pdf" becomes "file.pdf".
        val downloadLink = stripDownloadPrefix(url)
        viewState.effects.postValue(HelpViewState.Effect.DownloadFile(downloadLink))
    }

    private fun loadCookiesList(orderUuid: String?, accessPoint: HelpEntryPoint) {
        // LOADING is posted at once, before the coroutine starts. SUCCESS and ERROR are posted
        // only later, by the Refresh and Dismiss actions.
        viewState.state.postValue(LoadState.LOADING)
        viewModelScope.launch {
            // Params are resolved first, and the capabilities built from them are delivered to the
            // view as a CreateCookies effect.
            val params = getHelpCapabilityParams.getHelpCapabilityParams(orderUuid, accessPoint)
            viewState.effects.postValue(HelpViewState.Effect.CreateCookies(getHelpCookiesList.getCapabilities(params)))
        }
    }

    private fun resolveDeeplinkAction(url: String): HelpCallback.HelpLinkAction = if (url.startsWith(DeepLinkRoute.NAV_DISMISS.route)) {
        HelpCallback.HelpLinkAction.GO_BACK
    } else {
        HelpCallback.HelpLinkAction.DEEPLINK
    }

    private fun stripDownloadPrefix(url: String): String = url.replace(DeepLinkRoute.NAV_ACTION_DOWNLOAD_PREFIX.route, "", ignoreCase = true)

    fun handleFeedbackAction(viewAction: HelpAction.OnCameraPermissionRequest) {
        // A granted permission reloads the page; a denied one closes the screen.
        if (viewAction.isPermissionGranted) {
            viewState.effects.postValue(HelpViewState.Effect.Reload)
        } else {
            viewState.effects.postValue(HelpViewState.Effect.Close)
        }
    }

    override fun dispatchViewAction(viewAction: HelpAction) {
        // Dismiss sets the ERROR state and Refresh sets SUCCESS. Retry does not change the
        // LoadState; it only clears cookies.
        when (viewAction) {
            is HelpAction.Dismiss -> showError()
            is HelpAction.Refresh -> showSuccess()
            is HelpAction.Retry -> showDefaultState()
            is HelpAction.GetCookieList -> loadCookiesList(viewAction.orderUuid, viewAction.accessPoint)
            is HelpAction.GetHelpUrl -> navigateToHelpUrl(
                viewAction.accessPoint,
                viewAction.orderUuid,
                viewAction.isFullService,
                viewAction.deepLinkPath
            )
            is HelpAction.SendCallbackEvent -> sendCallbackEvent(viewAction)
            is HelpAction.OnDownloadStarted -> handleDownloadResult(viewAction.downloadId)
            is HelpAction.OpenUrlExternally -> openExternalLink(viewAction.url)
            is HelpAction.OnCameraPermissionRequest -> handleFeedbackAction(viewAction)
            is HelpAction.ProcessDeepLink -> handleLinkClick(viewAction)
        }
    }

    private fun showDefaultState() {
        viewState.effects.postValue(HelpViewState.Effect.ClearCookies)
    }

    private fun handleUnknownLink() {
        viewState.effects.postValue(HelpViewState.Effect.ShowLoading)
    }

    private fun launchLogin() = viewModelScope.launch {
        // Finish is posted only when the session check reports no logged-in user. Otherwise
        // nothing is posted.
        if (isUserLogged.invoke().not()) {
            viewState.effects.postValue(HelpViewState.Effect.Finish)
        }
    }

    private fun launchLogout(coroutineScope: CoroutineScope) = viewModelScope.launch {
        helpUserLogoutUseCase.logout(coroutineScope)
        // RetryLoad is posted only after logout returns inside this coroutine.
        viewState.effects.postValue(HelpViewState.Effect.RetryLoad)
    }

    private fun handleDownloadResult(downloadId: Long?) {
        // The Elvis operator runs the failure path only for a null id. A non-null id produces no
        // effect.
        downloadId ?: onDownloadFailed()
    }

    private fun sendCallbackEvent(event: HelpAction.SendCallbackEvent) = with(event) {
        // Inside with(event), url, success, errorCode and errorMessage refer to the event's own
        // properties. The router call waits until the capability params are resolved.
        val router = helpEventsRouter
        viewModelScope.launch {
            val params = getHelpCapabilityParams.getHelpCapabilityParams(event.orderUuid, event.accessPoint)
            router.onPageLoadResult(url, success, errorCode, errorMessage, params)
        }
    }

    private fun postTrackableEvent(action: HelpCallback.HelpLinkAction, url: String) {
        helpEventsRouter.onHelpLinkClick(action, url)
    }

    private fun showError() {
        viewState.state.postValue(LoadState.ERROR)
    }

    private fun showSuccess() {
        viewState.state.postValue(LoadState.SUCCESS)
    }
}
