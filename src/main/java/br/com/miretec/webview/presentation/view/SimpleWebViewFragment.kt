/*
 * Shows a web page in a WebView under a toolbar with a back button and a title. It can set cookies
 * from the args before loading. The URL comes from args.url, or from the view model for the
 * HelpSection named like webFragmentType. The client hides the loader when a page finishes. It
 * keeps every link inside this WebView, except wallet map-direction links, which go to a maps app.
 */
package br.com.miretec.webview.presentation.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.miretec.core.base.BaseFragment
import app.webview3.SimpleWebViewArgs
import app.groceries.databinding.LoadingWebToolbarBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import validation.ArgsProvider.Companion.args
import app.help5.HelpSection
import app.layout.ids.LayoutIds
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.ui.bindingContext
import webview.middleware2.WebViewUrlViewModel
import app.ui.attrs.setPaddingTop

class SimpleWebViewFragment : BaseFragment() {

    private val args: SimpleWebViewArgs by args()

    private val viewModel by lazy {
        getViewModel(WebViewUrlViewModel::class.java)
    }

    private val binding by viewBinding {
        LoadingWebToolbarBinding.inflate(layoutInflater)
    }

    private val cookieManager by lazy {
        CookieManager.getInstance()
    }

    companion object {

        fun newInstance(webFragmentArgs: SimpleWebViewArgs): SimpleWebViewFragment {
            return SimpleWebViewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", webFragmentArgs)
                }
            }
        }

        /**
         * Pops the fragment manager's back stack; when fragmentManager is null, nothing happens.
         */
        private fun onBackClicked(fragment: SimpleWebViewFragment, view: View) {
            fragment.fragmentManager?.popBackStack()
        }
    }

    /**
     * An explicit args.title wins. Otherwise the type's title resource is used, where 0 means none
     * and gives an empty title.
     */
    private fun getTitle() = this.args.title ?: this.args.webFragmentType.title.let { resourceTitle ->
        if (resourceTitle != 0) binding.bindingContext().getString(resourceTitle) else ""
    }

    /**
     * Does nothing when args.cookies is null. Otherwise it sets each cookie for its domain, then
     * flushes the cookies to storage and turns cookie accepting on.
     */
    private fun setCookies() {
        this.args.cookies?.let { cookies ->
            for (cookie in cookies) cookieManager.setCookie(cookie.domainUrl, cookie.cookieContent)
            cookieManager.run {
                flush()
                setAcceptCookie(true)
            }
        }
    }

    private fun setupToolbar() = binding.toolbarBinding.run {
        container.setPaddingTop(getFragmentStatusBarHeight())
        container.setBackgroundColor(
            ContextCompat.getColor(binding.bindingContext(), LayoutIds.color)
        )
        // The back button always goes through onBackClicked, even when shouldShowBackButton is
        // false.
        backButton.setOnClickListener { onBackClicked(this@SimpleWebViewFragment, it) }
        title.text = getTitle()
        subtitle.isVisible = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = binding.webView.run {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        val target = getTarget()
        // If both sources give null, nothing loads and the loading view stays shown, since
        // onPageFinished never runs.
        val url = this@SimpleWebViewFragment.getUrl() ?: viewModel.buildUrl(target)
        if (url != null) {
            loadUrl(url)
        }

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (isAdded) {
                    binding.loadingView.isVisible = false
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()

                // Directions links from the wallet are opened in a maps app via a geo URI.
                if (target == HelpSection.WALLET && url.contains("/maps/dir/") && url.contains("destination=")) {
                    // Takes the text between the first and second "destination=". For example,
                    // ".../maps/dir/?api=1&destination=Rua+A,10&travelmode=driving" gives
                    // "geo:0,0?q= Rua+A,10&travelmode=driving", with the space kept.
                    val addressString = "geo:0,0?q= ${url.split("destination=")[1]}"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(addressString)))
                } else {
                    // Other links load in this same WebView. Returning true stops the default
                    // handling, so the page is not loaded twice.
                    view.loadUrl(url)
                }
                return true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity ?: return).setLightStatusBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The included toolbar's own first bind (its title and back button from unset variables)
        // runs now, so it doesn't undo what setupToolbar sets.
        binding.executePendingBindings()
        setupToolbar()
        // Cookies are set before setupWebView, so the first loadUrl already has them in the cookie
        // store.
        setCookies()
        setupWebView()

    }

    private fun getUrl(): String? = this.args.url
    private fun getTarget(): HelpSection = HelpSection.valueOf(this.args.webFragmentType.name)
    /**
     * An immersive fragment hides the back button, and isFullScreen then returns true.
     */
    override fun shouldShowBackButton(): Boolean = !this.args.isImmersive
    fun isFullScreen() = !shouldShowBackButton()

    /**
     * Returns the root inflated by the binding delegate; the inflater and container passed in are
     * not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
}
