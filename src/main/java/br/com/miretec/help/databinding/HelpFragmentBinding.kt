package br.com.miretec.help.databinding

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.R
import app.help2.HelpAction
import app.webview.WebResourceFailure
import app.webview.WebViewListener
import help.HelpViewModel

/**
 * Views of the help screen: the help page WebView, a loading indicator, the error state with its
 * retry button and a container for snackbars, all inside parentContainer. The setters bind the
 * view model's load state to the views, the retry button to retryAction and the WebView's page
 * events to the WebViewListener.
 */
class HelpFragmentBinding private constructor(
    private val rootView: FrameLayout,
    val parentContainer: FrameLayout,
    val webView: WebView,
    val loadingView: ProgressBar,
    val errorContainer: LinearLayout,
    val errorContent: ErrorContent,
    val snackbarContainer: SnackbarContainer
) : ViewBinding {

    /** The error state: a message and the retry button. */
    class ErrorContent(private val rootView: LinearLayout, val message: TextView, val retryButton: Button) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    /** Where error snackbars are shown, at the top of the screen. */
    class SnackbarContainer(private val rootView: FrameLayout) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    private var viewModel: HelpViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var retryAction: HelpAction? = null

    override fun getRoot(): View = rootView

    fun setViewModel(viewModel: HelpViewModel?) {
        this.viewModel = viewModel
        bindState()
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
        bindState()
    }

    /** The action the retry button sends to the view model. */
    fun setRetryAction(retryAction: HelpAction?) {
        this.retryAction = retryAction
        errorContent.retryButton.setOnClickListener {
            val action = this.retryAction ?: return@setOnClickListener
            viewModel?.dispatchViewAction(action)
        }
    }

    /** Reports page loads, load failures and link taps of the WebView to listener. */
    fun setWebViewListener(listener: WebViewListener?) {
        if (listener == null) {
            webView.webViewClient = WebViewClient()
            return
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                listener.onPageLoaded(url.orEmpty())
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only a failed page (main frame) counts; failed sub-resources leave the page shown.
                if (request?.isForMainFrame == false) return
                val code = error?.errorCode ?: ERROR_UNKNOWN
                val description = error?.description?.toString()
                val failure = if (code in NETWORK_ERRORS) {
                    WebResourceFailure.NetworkError(code, description)
                } else {
                    WebResourceFailure.GenericError(code, description)
                }
                listener.onReceivedError(failure, request)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                listener.onHttpError(errorResponse, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url ?: return false
                return listener.shouldOverrideUrl(url)
            }
        }
    }

    /** Shows the loading view, the error state or the page as the view model's state says. */
    private fun bindState() {
        val owner = lifecycleOwner ?: return
        val state = viewModel?.viewState ?: return
        state.isLoading.observe(owner) { loadingView.isVisible = it == true }
        state.isError.observe(owner) { isError ->
            errorContainer.isVisible = isError == true
            webView.isVisible = isError != true
        }
    }

    companion object {
        private val NETWORK_ERRORS = setOf(
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_TIMEOUT
        )

        @JvmStatic
        fun inflate(inflater: LayoutInflater): HelpFragmentBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HelpFragmentBinding {
            val context = inflater.context
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT

            val root = FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(match, match) }
            val parentContainer = FrameLayout(context)
            root.addView(parentContainer, FrameLayout.LayoutParams(match, match))

            val webView = WebView(context)
            parentContainer.addView(webView, FrameLayout.LayoutParams(match, match))

            val loadingView = ProgressBar(context).apply { isVisible = false }
            parentContainer.addView(loadingView, FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER))

            val message = TextView(context).apply {
                setText(R.string.ERROR_GENERIC_MESSAGE)
                gravity = Gravity.CENTER
            }
            val retryButton = Button(context).apply { setText(R.string.try_again_button) }
            val errorContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                isVisible = false
                addView(message, LinearLayout.LayoutParams(wrap, wrap))
                addView(retryButton, LinearLayout.LayoutParams(wrap, wrap))
            }
            parentContainer.addView(errorContainer, FrameLayout.LayoutParams(match, match))

            val snackbar = FrameLayout(context)
            parentContainer.addView(snackbar, FrameLayout.LayoutParams(match, wrap, Gravity.TOP))

            if (parent != null && attachToParent) parent.addView(root)
            return HelpFragmentBinding(
                root,
                parentContainer,
                webView,
                loadingView,
                errorContainer,
                ErrorContent(errorContainer, message, retryButton),
                SnackbarContainer(snackbar)
            )
        }

        private const val ERROR_UNKNOWN = -1
    }
}
