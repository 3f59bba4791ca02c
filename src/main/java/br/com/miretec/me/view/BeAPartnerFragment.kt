/*
 * Shows a "become a partner" screen that either loads a country-specific partner page in a WebView
 * or offers two native options, restaurant and deliveryman. onCreateView inflates the binding,
 * sets up the toolbar, picks the mode from BuildConfig.COUNTRY and then subscribes to the view
 * model's action stream. A native option click goes to the view model, and the action it emits
 * opens a SimpleWebViewFragment on the navigation layer. In WebView mode, WebClient drives the
 * loading indicator and isEnabled2 steps back through the WebView's history.
 */
package br.com.miretec.me.view

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import br.com.miretec.BuildConfig
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.BeAPartnerFragmentBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.me.view.viewmodel.BeAPartnerViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

/**
 * Used for every COUNTRY other than "MX" inside showOptionsByWebView; only "CO" reaches it, since
 * initializeComponents sends all other countries to the native options.
 */
private const val CO_PARTNER_URL = "https://partner-co.example/delivery/tengo-un-restaurante"
private const val MX_PARTNER_URL = "https://partner-mx.example/?canal=mobile"

class BeAPartnerFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the toolbar setup, WebClient and isEnabled2 all read it, so none
     * of them may run before the view is created.
     */
    private lateinit var binding: BeAPartnerFragmentBinding
    /**
     * The lazy delegate delays getViewModel until first use, which is the observe call made from
     * onCreateView.
     */
    private val viewModel: BeAPartnerViewModel by lazy {
        getViewModel(BeAPartnerViewModel::class.java)
    }

    companion object {
        fun newInstance(): BeAPartnerFragment {
            return BeAPartnerFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = BeAPartnerFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        initializeToolbar(binding)
        initializeComponents()
        observeChangesInViewModel(viewModel)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, not only at creation, so returning from a side fragment
        // restores these deck settings for this layer.
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
    }

    private fun initializeToolbar(binding: BeAPartnerFragmentBinding) {
        binding.toolbar?.apply {
            // Status bar height padding keeps the toolbar content below the status bar while it is
            // drawn over the card.
            this.container.addPaddingTop(statusBarHeightOverCard())
            this.backButton.setOnClickListener {
                // fragmentManager is null once the fragment is detached; the click then does
                // nothing.
                fragmentManager?.popBackStack()
            }
            this.title.text = getString(R.string.partner_title)
            this.subtitle.hide()
            this.divider.show()
        }
    }

    // Colombia and Mexico show the partner page in a web view instead of the native options
    private fun initializeComponents() {
        when(BuildConfig.COUNTRY) {
            "CO", "MX" -> showOptionsByWebView()
            else -> initializePartnerOptions()
        }
    }

    private fun showOptionsByWebView() {
        // Runs before loadUrl so the custom client and the JavaScript setting already apply to the
        // first page load.
        configureWebView()

        // In this mode the native options get no click listeners, so the view model never emits an
        // action.
        binding.restaurant.root.hide()
        binding.deliveryman.root.hide()
        binding.webViewContainer.show()

        binding.webView.loadUrl(
            when(BuildConfig.COUNTRY){
                "MX" -> MX_PARTNER_URL
                else -> CO_PARTNER_URL
            }
        )
    }

    private fun initializePartnerOptions() {
        binding.webViewContainer.hide()

        // Each click reaches the view model, whose resulting Action is handled by the observer in
        // observeChangesInViewModel.
        binding.restaurant?.apply {
            this.title.setText(R.string.partner_restaurant)
            this.container.setOnClickListener {
                viewModel.restaurantClick()
            }
        }

        binding.deliveryman?.apply {
            this.title.setText(R.string.partner_deliveryman)
            this.container.setOnClickListener {
                viewModel.deliverymanClick()
            }
        }
    }

    private fun observeChangesInViewModel(model: BeAPartnerViewModel) {
        // Observed with the view lifecycle as owner; each action opens a side web view on the
        // navigation layer, choosing restaurant or deliveryman content.
        model.action.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is BeAPartnerViewModel.Action.Restaurant -> {
                    deck.showSideFragment(Layer.NAVIGATION, SimpleWebViewFragment.newInstance(SimpleWebViewFragment.WebFragmentType.RESTAURANT))
                }
                is BeAPartnerViewModel.Action.Deliveryman -> {
                    deck.showSideFragment(Layer.NAVIGATION, SimpleWebViewFragment.newInstance(SimpleWebViewFragment.WebFragmentType.DELIVERYMAN))
                }
            }
        })
    }

    override fun isEnabled2(): Boolean {
        // Back is consumed only while the WebView is shown and has history; after following one
        // link, the first back returns to the partner page and the next goes to super.
        if (binding.webViewContainer.isVisible() && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }

        return super.isEnabled2()
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun configureWebView() {
        binding.webView.apply {
            // WebClient is an inner class because its callbacks need this fragment's binding to
            // toggle the loading view.
            webViewClient = WebClient()
            settings.javaScriptEnabled = true
        }
    }

    inner class WebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Hidden when each page finishes; onPageStarted shows it again for every new
            // navigation, including in-page links.
            binding.loading.setInvisible()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.loading.show()
        }
    }
}
