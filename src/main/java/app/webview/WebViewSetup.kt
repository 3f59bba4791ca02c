/*
 * Turns on JavaScript, wide viewport, overview mode and DOM storage for a WebView and installs a
 * client that relays page loads, URL overrides and errors to a WebViewListener. Error codes are
 * sorted into network or generic failures. The request-based error callback and the HTTP error
 * callback forward only when the failing request's host equals the host of the page shown; the
 * older error callback forwards without that check.
 */
@file:JvmName("WebViewSetup")

package app.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.MalformedURLException
import java.net.URL

@SuppressLint("SetJavaScriptEnabled")
fun WebView.configureWebView(
    listener: WebViewListener
) {

    with(settings) {
        javaScriptEnabled = true
        useWideViewPort = true
        loadWithOverviewMode = true
        domStorageEnabled = true
    }

    webViewClient = object : WebViewClient() {

        private fun createFailure(errorCode: Int, errorDescription: String): WebResourceFailure = if (isNetworkError(errorCode)) {
            WebResourceFailure.NetworkError(errorCode, errorDescription)
        } else {
            WebResourceFailure.GenericError(errorCode, errorDescription)
        }

        // A page URL that cannot be parsed counts as a match.
        private fun hostMatches(requestHost: String?, webviewUrl: String?): Boolean = try {
            val loadedUrl = URL(webviewUrl)
            loadedUrl.host == requestHost
        } catch (ex: MalformedURLException) {
            true
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Below M only super runs; on M and above super is skipped, because its default passes
            // main-frame errors on to the older overload, which would report them a second time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (hostMatches(request.url.host, view.url)) {
                    listener.onReceivedError(
                        createFailure(
                            error.errorCode,
                            error.description.toString()
                        ), request
                    )
                }
            } else {
                super.onReceivedError(view, request, error)
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // Super runs first; the listener then sees the response only for requests on the
            // page's host.
            super.onReceivedHttpError(view, request, errorResponse)
            if (hostMatches(request?.url?.host, view?.url)) {
                listener.onHttpError(errorResponse, request)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // String-URL overload; the text is parsed into a Uri, the same type the request-based
            // overload passes.
            return listener.shouldOverrideUrl(Uri.parse(url))
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            // A null request returns false, leaving the WebView to load it itself.
            return if (request == null) false else listener.shouldOverrideUrl(request.url)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Passed with no request, so the listener's request parameter takes its default of
            // null.
            listener.onReceivedError(createFailure(errorCode, description))
        }

        private fun isNetworkError(errorCode: Int): Boolean {
            // Only these four codes count as network errors; every other code becomes
            // GenericError.
            return errorCode == WebViewClient.ERROR_HOST_LOOKUP ||
                errorCode == WebViewClient.ERROR_CONNECT ||
                errorCode == WebViewClient.ERROR_TIMEOUT ||
                errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION
        }

        override fun onPageFinished(view: WebView, url: String) = listener.onPageLoaded(url)
    }
}

fun WebView.loadUrlIfPresent(url: String?) {
    // A null URL leaves the WebView as it is.
    url?.let {
        loadUrl(url)
    }
}
