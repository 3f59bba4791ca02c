/*
 * Failure passed to WebViewListener, either a network error or any other kind, each keeping the
 * platform error code and description.
 */
package app.webview

sealed class WebResourceFailure(
    open val errorCode: Int,
    open val description: String?
) {

    class NetworkError(errorCode: Int, description: String?) : WebResourceFailure(errorCode, description)
    class GenericError(errorCode: Int, description: String?) : WebResourceFailure(errorCode, description)
}
