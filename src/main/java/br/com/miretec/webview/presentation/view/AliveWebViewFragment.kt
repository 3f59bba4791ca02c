/*
 * Shows a web page in a WebView, with a loading view that stays up until a page finishes.
 * onViewCreated calls configureWebView, which turns on JavaScript, DOM storage and the database
 * and loads a URL. That URL is args.url or, when that is null, the view model's URL built from the
 * HelpSection named like webFragmentType. The installed client hides the loader on page finish and
 * cancels every navigation. Only links starting with "ifood" go out, as ACTION_VIEW intents.
 */
package br.com.miretec.webview.presentation.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import br.com.miretec.core.base.BaseFragment
import app.webview3.SimpleWebViewArgs
import app.groceries.databinding.LoadingWebBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import validation.ArgsProvider.Companion.args
import app.help5.HelpSection
import webview.middleware2.WebViewUrlViewModel

class AliveWebViewFragment : BaseFragment() {

    private val args: SimpleWebViewArgs by args()

    private val viewModel by lazy {
        getViewModel(WebViewUrlViewModel::class.java)
    }

    private val binding by viewBinding {
        LoadingWebBinding.inflate(layoutInflater)
    }

    companion object {

        fun newInstance(simpleWebViewArgs: SimpleWebViewArgs): AliveWebViewFragment {
            return AliveWebViewFragment().apply {
                arguments = Bundle().apply {
                    // Stores the args under the same key SimpleWebViewFragment uses.
                    putParcelable("ifood:fragment:arg", simpleWebViewArgs)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() = binding.webView.run {
        settings.apply {
            javaScriptEnabled = true
            // Lets media start playing without a user tap.
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        (getTarget() to this@AliveWebViewFragment.getUrl()).let { (target, url) ->
            (url ?: viewModel.buildUrl(target))?.let { loadUrl(it) }
        }

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The callback can arrive after the fragment is detached, so the check skips
                // touching the views then.
                if (isAdded) {
                    binding.loadingView.isVisible = false
                }
            }

            // Only app links are handed to the system; the page itself never navigates away.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (url.startsWith("ifood")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                // Returning true for every URL cancels it in the WebView, so a plain https link is
                // simply ignored.
                return true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWebView()

    }

    private fun getUrl(): String? = this.args.url
    /**
     * valueOf throws IllegalArgumentException if HelpSection has no constant with the same name as
     * webFragmentType.
     */
    private fun getTarget(): HelpSection = HelpSection.valueOf(this.args.webFragmentType.name)
    override fun shouldShowBackButton(): Boolean = true
    fun isFullScreen() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding delegate inflates without the container, so the layout's root params are not
        // applied from the parent.
        return binding.root
    }
}
