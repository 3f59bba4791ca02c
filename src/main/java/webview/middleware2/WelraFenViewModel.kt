/*
 * Drives a web view screen: it loads a page URL, fetches cookies for the page's host, tracks load
 * success or failure, and handles in-page navigation and command links. Events arrive through
 * dispatchViewAction and are routed to private handlers, which write results into the shared
 * WebViewModel. Those results are state values, messages and view commands. currentUrl is set when
 * a page is opened, and later steps read it. activeSession holds the trace for the current load:
 * startLoading opens it, and the finish, error and HTTP-error handlers close it and set it back to
 * null.
 */
package webview.middleware2

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.lifecycle.viewModelScope
import app.acquisition.ServerEventTracker
import app.address.Address
import app.navigation2.Destination
import app.settings.di3.NavigationResolver
import app.tracing.Tracer
import app.di.session5.RalreMexProvider
import app.help2.DeepLinkRoute
import app.uri.toQueryMap
import app.ui.asExhaustive
import app.webview.WebResourceFailure
import error.logging.ErrorLogger
import kotlinx.coroutines.launch
import java.net.URI
import tracing.TraceReporter
import util.numeric.toDoubleOrZero
import validation.BaseViewModel
import welrafen.error.ErrorKind
import welrafen.error.ErrorReason
import welrafen.error.WelraFenErrorType
import welrafen.error.WebScenarioError
import webview.WebEvent
import webview.WebViewModel
import webview.middleware.ClearWebCookiesUseCase
import webview.middleware.RemoveWebCookiesUseCase
import webview.middleware.SaveWebCookiesUseCase
import webview.middleware.WebCapabilitiesSource
import web.middleware.WelraFen

class WelraFenViewModel(
    override val viewState: WebViewModel,
    private val getMiddlewareCapabilities: WebCapabilitiesSource,
    private val getNavigationRoute: NavigationResolver,
    private val welraFenEventRouter: WelraFen,
    private val welraFenSaveCookies: SaveWebCookiesUseCase,
    private val welraFenDeleteCookieByKey: RemoveWebCookiesUseCase,
    private val welraFenDeleteAllCookies: ClearWebCookiesUseCase,
    private val watchdog: Tracer,
    private val sendServerToServer: ServerEventTracker,
    private val commonErrorLogger: ErrorLogger,
    private val getRalreMexUseCase: RalreMexProvider
) : BaseViewModel<WebViewModel, WebEvent>() {

    /**
     * Stays empty until an OpenPage event arrives; loadUrl, startLoading, the log command and
     * sendCookies all read it.
     */
    private var currentUrl: String = ""
    /**
     * Non-null only between startLoading and the next finish or error handler, so the safe calls
     * below do nothing when no load is being traced.
     */
    private var activeSession: TraceReporter<WelraFenErrorType, ErrorReason>? = null

    /**
     * Each WebEvent maps to exactly one private handler, and the when is used as an expression
     * over the sealed event type.
     */
    override fun dispatchViewAction(viewAction: WebEvent) = when (viewAction) {
        is WebEvent.OpenPage -> loadUrl(viewAction.pageUrl, viewAction.address, viewAction.isModal, viewAction.accessPoint)
        is WebEvent.Close -> retryLoad()
        is WebEvent.Reload -> startLoading()
        is WebEvent.Back -> onPageFinished()
        is WebEvent.LoadUrl -> handleNavigation(viewAction.url)
        is WebEvent.ReceivedError -> onReceivedError(viewAction.error, viewAction.request)
        is WebEvent.ReceivedHttpError -> onHttpError(viewAction.errorResponse, viewAction.request)
    }.asExhaustive()

    /**
     * Matches by substring, so any host containing either domain passes, and a null URL gives
     * false.
     */
    private fun isWelraFenHost(url: String?): Boolean =
        url?.let { hostUrl ->
            hostUrl.contains("welrafen.br.example") || hostUrl.contains("welrafen.co.example")
        } ?: false

    private fun onHttpError(response: WebResourceResponse?, request: WebResourceRequest?) {
        // Only failures from these hosts touch the trace and screen state; HTTP errors from other
        // hosts are only logged below.
        if (request?.url?.host?.let(::isWelraFenHost) == true) {
            activeSession?.registerFailure(
                ErrorReason.HttpErrorResponseReason,
                null,
                "statusCode",
                response?.statusCode?.toString() ?: "UNAVAILABLE_STATUS_CODE"
            )

            // A 401 response, or a missing response, records the failure but leaves the screen
            // state unchanged.
            if (response != null && response.statusCode != 401) {
                viewState.webViewState.value = WebViewModel.ViewState.ERROR
            }
            activeSession?.finish()
            activeSession = null
        }

        // Runs for every HTTP error, whatever the host.
        commonErrorLogger.log(
            WebScenarioError.WebViewError(
                url = request?.url.toString(),
                message = "Received HTTP Error",
                httpStatus = response?.statusCode
            )
        )
    }

    private fun onReceivedError(error: WebResourceFailure, request: WebResourceRequest?) {
        // A network error is recorded as a warning and shows the ERROR state. Any other failure is
        // recorded as a failure and shows FATAL_ERROR.
        when (error) {
            is WebResourceFailure.NetworkError -> {
                activeSession?.registerWarning(
                    ErrorReason.ConnectionFailedReason,
                    null,
                    error.description
                )
                viewState.webViewState.value = WebViewModel.ViewState.ERROR
            }
            else -> {
                activeSession?.registerFailure(
                    ErrorReason.FailedLoadingPageReason,
                    null,
                    error.description
                )
                viewState.webViewState.value = WebViewModel.ViewState.FATAL_ERROR
            }
        }

        commonErrorLogger.log(
            WebScenarioError.WebViewError(
                url = request?.url.toString(),
                message = "Web View Error",
                webViewError = error.errorCode,
                webViewDescription = error.description,
            )
        )
        // The trace is closed after any received error, so a later finish event cannot report
        // success on it.
        activeSession?.finish()
        activeSession = null
    }

    private fun loadUrl(pageUrl: String, address: Address, isModal: Boolean, accessPoint: Destination) {
        // Set first because routeCookies and sendCookies both read currentUrl instead of taking
        // the URL as an argument.
        currentUrl = pageUrl
        routeCookies(getRalreMexUseCase())
        sendCookies(
            address.latitude.toDoubleOrZero(),
            address.longitude.toDoubleOrZero(),
            isModal,
            accessPoint
        )
    }

    private fun onPageFinished() {
        // A null isError counts as no error, so the page is marked SUCCESS unless an error was
        // flagged.
        if (viewState.isError.value != true)
            viewState.webViewState.value = WebViewModel.ViewState.SUCCESS
        // The session is finished and cleared, like on the error paths.
        activeSession?.finish()
        activeSession = null
    }

    private fun retryLoad() {
        // Starts a new load only when the screen is in an error state; otherwise the event does
        // nothing.
        if (viewState.isError.value == true)
            startLoading()
    }

    private fun startLoading() {
        viewState.webViewState.value = WebViewModel.ViewState.LOADING
        viewState.messages.postValue(currentUrl)
        // Replaces activeSession with a new trace tagged with the URL; the handlers above finish
        // it later.
        activeSession = watchdog.startTrace(
            WelraFenErrorType,
            mapOf(ErrorKind.URL.name to currentUrl)
        )
    }

    private fun routeCookies(variant: String) {
        welraFenEventRouter.trackPage(currentUrl, variant)
    }

    private fun sendCookies(
        latitude: Double,
        longitude: Double,
        isModal: Boolean,
        accessPoint: Destination
    ) {
        // URI.create throws IllegalArgumentException for malformed syntax. That case reports a
        // fatal error and stops before any cookie request is made.
        val currentUrlHost = try {
            URI.create(currentUrl).host
        } catch (exception: IllegalArgumentException) {
            reportFatalError(currentUrl, exception.javaClass.name, exception.message)
            return
        }

        // A URL without a host is treated like an unparsable one
        currentUrlHost?.let { host ->
            viewModelScope.launch {
                val cookieList = getMiddlewareCapabilities.getCapabilities(
                    host, latitude, longitude, isModal, accessPoint
                )

                // Cookies reach the view only as a SetCookies command, posted after the
                // capabilities call returns.
                viewState.events.postValue(WebViewModel.ViewCommand.SetCookies(cookieList))
            }
        } ?: reportFatalError(
            currentUrl, IllegalArgumentException::class.java.name
        )
    }

    private fun reportFatalError(url: String, errorName: String? = null, message: String? = null) {
        val errorMap = mapOf<String, String>(ErrorKind.URL.name to url)
        // Uses its own trace, which is finished immediately, rather than activeSession, so parse
        // failures are recorded even when no load trace is open.
        watchdog.startTrace(
            WelraFenErrorType,
            errorMap
        ).apply {
            registerFailure(
                ErrorReason.CouldNotParseUrlReason,
                errorName,
                message
            )
            finish()
        }
        // Puts the screen into the fatal state and reports the URL to the router as invalid.
        viewState.webViewState.value = WebViewModel.ViewState.FATAL_ERROR
        welraFenEventRouter.reportInvalidUrl(url)
    }

    private fun handleNavigation(destination: String) {
        // Command links are run in place, and every other URL goes through navigation resolution.
        if (destination.startsWith(DeepLinkRoute.NAV_COMMAND_PREFIX.route))
            executeCommand(destination)
        else
            handleUrl(destination)
    }

    // The command name is the host of the command URI, its arguments are query parameters
    private fun executeCommand(destination: String) {
        viewModelScope.launch {
            val uri = Uri.parse(destination)
            // A command URI without a host is ignored.
            val command = uri.host ?: return@launch

            // Unknown command names fall through and do nothing.
            when (command) {
                "cookie-store-save" -> {
                    welraFenSaveCookies.saveCookies(uri.toQueryMap())
                }
                "cookie-store-delete" -> {
                    // For "keys=a,b" the list is ["a", "b"]; with no keys parameter an empty list
                    // is passed on.
                    val keyList = uri.getQueryParameter("keys")?.split(",") ?: emptyList()
                    welraFenDeleteCookieByKey.removeCookies(keyList)
                }
                "cookie-store-delete-all" -> {
                    welraFenDeleteAllCookies()
                }
                "send-event" -> {
                    // The event is sent only when an action parameter is present.
                    val eventName = uri.getQueryParameter("action")
                    eventName?.also {
                        sendServerToServer(
                            action = it
                        )
                    }
                }
                "log" -> {
                    // All query parameters are logged, and the page currently loaded is recorded
                    // as their origin.
                    val logEventMap = uri.toQueryMap().toMutableMap()
                    commonErrorLogger.log(
                        WebScenarioError.WebPageError(
                            queryParams = logEventMap,
                            originUrl = currentUrl
                        )
                    )
                }
                "share" -> {
                    // Nothing is posted when the content parameter is missing.
                    val content = uri.getQueryParameter("content")
                    content?.also {
                        viewState.events.postValue(
                            WebViewModel.ViewCommand.ShowContent(it)
                        )
                    }
                }
            }
        }
    }

    private fun handleUrl(destination: String) {
        // A route from the resolver takes priority; the prefix checks below run only when the
        // resolver returns null.
        val command = getNavigationRoute.resolve(destination)?.let {
            WebViewModel.ViewCommand.NavigateRoute(it)
        }  ?: when {
            destination.startsWith(DeepLinkRoute.NAV_DISMISS.route) ->
                WebViewModel.ViewCommand.Dismiss
            destination.startsWith("example://bottom-sheet") -> {
                parseBottomSheet(destination)
            }
            else -> WebViewModel.ViewCommand.OpenUrl(destination)
        }
        // Exactly one command is posted for each URL, and OpenUrl is the fallback.
        viewState.events.postValue(command)
    }

    private fun parseBottomSheet(url: String): WebViewModel.ViewCommand.InfoScreen {
        val uri = Uri.parse(url)
        return WebViewModel.ViewCommand.InfoScreen(
            title = uri.getQueryParameter("title") ?: "",
            subtitle = uri.getQueryParameter("subtitle"),
            primaryButton = uri.getQueryParameter("primaryButton"),
            secondaryButton = uri.getQueryParameter("secondaryButton"),
            imageUrl = uri.getQueryParameter("imageUrl"),
            imageWidth = uri.getQueryParameter("imageWidth"),
            imageHeight = uri.getQueryParameter("imageHeight"),
        )
    }
}
