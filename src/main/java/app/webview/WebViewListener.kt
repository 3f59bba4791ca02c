/*
 * Callbacks from the WebView client set up by configureWebView; by default no URL load is taken
 * over and HTTP errors are ignored.
 */
package app.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

interface WebViewListener {

    fun onReceivedError(failure: WebResourceFailure, request: WebResourceRequest? = null)
    fun onPageLoaded(url: String)

    fun shouldOverrideUrl(url: Uri): Boolean = false
    fun onHttpError(response: WebResourceResponse?, request: WebResourceRequest?) {}
}
