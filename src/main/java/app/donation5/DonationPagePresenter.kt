package app.donation5

import app.core.factory3.CookiesState
import app.core.factory3.CookiesState.CookiesEvent2 as CookiesEvent
import app.core.factory3.CookiesState.State as State2
import app.core.factory3.DonationNavigation
import app.donation.config.DonationRemoteConfig
import app.factory.wrapper2.DonationScreen
import app.ui.asExhaustive
import deeplink.DeeplinkAccessPoint
import donation.usecase.DomainCapabilitiesProvider
import validation.BaseViewModel
import java.net.URI

/**
 * Donation WebPage flow orchestrating the main flows of the webview com-components
 */
internal class DonationPagePresenter(
    override val viewState: CookiesState,
    private val donationRemoteConfigService: DonationRemoteConfig,
    private val getDonationCookies: DomainCapabilitiesProvider
) : BaseViewModel<CookiesState, DonationNavigation>() {

    private var accessPoint : DeeplinkAccessPoint = DeeplinkAccessPoint.DefaultAccessPointHolder.DEFAULT
    private var detailsId = ""
    private var currentPage = DonationScreen.HOME

    private fun appendAccessPoint(url: String): String {
        // Always appends with "?", so a url that already has a query string ends up with two "?".
        return "$url?accessPoint=${accessPoint.value}"
    }

    private fun resolveCurrentUrl(): String {
        return when(currentPage) {
            DonationScreen.RESULT -> donationRemoteConfigService.getResultUrl().orEmpty()
            // Any trailing slash is removed before adding one, so "a/" and "a" both give "a/<id>";
            // an empty detailsId leaves a trailing slash.
            DonationScreen.DETAILS -> "${donationRemoteConfigService.getDetailUrl().orEmpty().ensureEndsWithSlash()}/$detailsId"
            else -> donationRemoteConfigService.getListUrl().orEmpty()
        }
    }

    private fun openUrl(url: String) {
        // Only urls under this scheme and host get the access point; others pass through
        // unchanged.
        val uri = if (url.startsWith("example://donations")) {
            appendAccessPoint(url)
        } else url

        viewState.events.value = CookiesEvent.OpenURL(uri)
    }

    /**
     * Requests the cookies for the host of the current page on Init so they
     * can be set before the page is loaded on the webview
     */
    private fun loadCookies(accessPoint: DeeplinkAccessPoint, detailsId: String?, currentPage: DonationScreen) {
        viewState.state.value = State2.LOADING
        // Fields are stored first because resolveCurrentUrl reads them to build the url.
        this.accessPoint = accessPoint
        this.detailsId = detailsId.orEmpty()
        this.currentPage = currentPage
        // URI.create throws on a malformed configured url; a url with no host asks for the cookies
        // of an empty host.
        val pageUrl = URI.create(resolveCurrentUrl())
        val validCookies = getDonationCookies.getDomainCapabilities(pageUrl.host.orEmpty())
        viewState.events.value = CookiesEvent.CreateCookies(validCookies)
    }

    /**
     * Emits the current page url, with the access point appended, for the
     * webview to load
     */
    private fun emitPageUrl() {
        viewState.state.value = State2.LOADING
        val url = appendAccessPoint(resolveCurrentUrl())
        viewState.url.value = url
    }

    private fun markError(){
        viewState.state.value = State2.ERROR
    }

    /**
     * Marks the page as successful unless it is already in the error state.
     */
    private fun markSuccess(){
        // ERROR is sticky: a later Finish does not override it.
        if(viewState.state.value != State2.ERROR)
            viewState.state.value = State2.SUCCESS
    }

    // Removes a single trailing slash, if present
    private fun String.ensureEndsWithSlash(): String {
        // An empty string has no last character and is returned as it is.
        return if (this.lastOrNull()?.toString() == "/"){ this.replaceRange(this.lastIndex, this.length, "") } else this
    }

    override fun dispatchViewAction(viewAction: DonationNavigation) {
        when(viewAction){
            is DonationNavigation.Init -> loadCookies(viewAction.accessPoint,viewAction.campaignId, viewAction.destination)
            is DonationNavigation.HandleURL -> openUrl(viewAction.url)
            is DonationNavigation.Dismiss,
            is DonationNavigation.Back -> emitPageUrl()
            is DonationNavigation.Finish -> markSuccess()
            is DonationNavigation.Retry -> markError()
        }.asExhaustive
    }
}
