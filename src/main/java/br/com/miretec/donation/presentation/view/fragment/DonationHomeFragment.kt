/*
 * Shows a donation web page driven by a presenter. Web view callbacks and view creation become
 * DonationNavigation actions, and the presenter answers through an observed event stream. Those
 * events either write cookies into the shared CookieManager and then request Back, or open a URL
 * in another app. Back presses step through the web history first and pop the fragment only when
 * there is no history or the error view is shown.
 */
package br.com.miretec.donation.presentation.view.fragment

import accessibility.sendFocusEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.core.view.isVisible
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.valredex.callbacks.CampaignRefreshCallback
import app.databinding3.DonationFragmentBinding as DonationHomeFragmentBinding
import app.core.factory3.CookiesState.CookiesEvent2 as CookiesEvent
import app.core.factory3.DonationNavigation
import app.donation4.DonationHomeArgs
import session.CookieData
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import validation.ArgsProvider
import app.donation5.DonationPagePresenter
import app.webview.WebResourceFailure
import app.webview.WebViewListener

class DonationHomeFragment :
    BaseFragment(),
    CampaignRefreshCallback,
    WebViewListener,
    BackHandler by BackHandlers {

    companion object Factory {
        fun newInstance(donationHomeArgs: DonationHomeArgs) = DonationHomeFragment().apply {
            arguments = Bundle().apply {
                // Arguments are stored under the same key that DriverInfoFragment uses for its own
                // data.
                putParcelable("ifood:fragment:arg", donationHomeArgs)
            }
        }
    }

    private val args: DonationHomeArgs by ArgsProvider()
    private val presenter: DonationPagePresenter by lazy { getViewModel(DonationPagePresenter::class.java) }

    /**
     * Inflated on first access, which happens in onCreateView. The layout gets this fragment as
     * its payment, submit and web presenter models, so its views call back into it.
     */
    private val binding by viewBinding { _: DonationHomeFragment ->
        DonationHomeFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setWebModel(presenter.viewState)
            paymentModel = this@DonationHomeFragment
            setSubmitModel(this@DonationHomeFragment)
            setWebPresenter(this@DonationHomeFragment)
        }
    }
    private val cookieManager by lazy {
        CookieManager.getInstance()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so focus returns to the back button whenever the screen comes back
        // to the foreground, not only on first display.
        binding.toolbar.backButton.sendFocusEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event observer is registered before Init is dispatched, so events produced in
        // response to Init reach it.
        setupState()
        presenter.dispatchViewAction(
            DonationNavigation.Init(
                args.accessPoint,
                args.campaignId,
                args.destination
            )
        )
    }

    private fun setupState() {
        presenter.viewState.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is CookiesEvent.CreateCookies -> createCookies(event.cookiesData)
                is CookiesEvent.OpenURL -> openDeepLink(event.url)
            }
        }
    }

    private fun createCookies(cookies: List<CookieData>) {
        cookies.forEach { cookieData ->
            cookieManager.setCookie(cookieData.domainUrl, cookieData.cookieContent)
        }
        cookieManager.flush()
        cookieManager.setAcceptCookie(true)
        // Back is requested only after every cookie is written and flushed.
        presenter.dispatchViewAction(DonationNavigation.Back)
    }

    private fun openDeepLink(deepLink: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(deepLink)
        }
        // Returns silently when the fragment has no activity, and does nothing when no installed
        // app can handle the URL.
        if (intent.resolveActivity(activity?.packageManager ?: return) != null) {
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    // Walks back through the web view history before leaving the screen.
    override fun isEnabled2(): Boolean {
        return when {
            // For example, with the error view visible, back leaves the screen even if the web
            // view still has history.
            binding.errorView.errorContent.isVisible || !binding.webViewBinding.webView.canGoBack() -> {
                popIfTopFragment()
                return super.isEnabled2()
            }
            else -> {
                binding.webViewBinding.webView.goBack()
                true
            }
        }
    }

    override fun onReceivedError(error: WebResourceFailure, request: WebResourceRequest?) {
        // Any load error, whatever its failure type, asks the presenter to retry.
        presenter.dispatchViewAction(DonationNavigation.Retry)
    }

    override fun shouldOverrideUrl(url: Uri): Boolean {
        presenter.dispatchViewAction(DonationNavigation.HandleURL(url.toString()))
        // Every URL is handed to the presenter as HandleURL, and true is returned for all of them
        // alike.
        return true
    }

    override fun onHttpError(errorResponse: WebResourceResponse?, request: WebResourceRequest?) {
        super<WebViewListener>.onHttpError(errorResponse, request)
    }

    override fun onChanged2() {
        presenter.dispatchViewAction(DonationNavigation.Dismiss)
    }

    override fun onPageLoaded(webviewUrl: String) {
        // Each completed page load dispatches Finish, and the loaded URL is not used.
        presenter.dispatchViewAction(DonationNavigation.Finish)
    }
}
