/*
 * Closed set of events a web view screen handles. They cover loading a URL, opening a page with an
 * address and modal flag, and reporting resource or HTTP errors, plus reload, back and close
 * actions.
 */
package webview

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.address.Address2
import app.navigation2.Destination
import app.webview.WebResourceFailure

sealed class WebEvent {
    class LoadUrl(val url: String) : WebEvent()
    class OpenPage(
        val pageUrl: String,
        val address: Address2,
        val isModal: Boolean,
        val accessPoint: Destination
    ) : WebEvent()
    class ReceivedError(val error: WebResourceFailure, val request: WebResourceRequest?) : WebEvent()
    /**
     * Both the response and the request may be null.
     */
    class ReceivedHttpError(val errorResponse: WebResourceResponse?, val request: WebResourceRequest?) : WebEvent()
    object Reload : WebEvent()
    object Back : WebEvent()
    object Close : WebEvent()
}
