/*
 * Runs a ticket payment authentication page in a WebView and reports the outcome through a view
 * model and the navigator. Start-up dispatches the authentication URL to the view model, and the
 * view model's actions come back through observeActions. Those actions store cookies, finish with
 * a result or pop the screen. The WebView callbacks turn page loads, errors and special URLs into
 * view actions. The cookie list is set by a CreateCookies action and read by syncCookies. That
 * action must arrive before a matching host is visited.
 */
package br.com.miretec.payment.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.lifecycle.Observer
import app.restaurant.menu.BackHandler
import br.com.miretec.core.base.BaseFragment
import app.ui.binding5.WebBinding as TicketPaymentAuthFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import paymentaction.PaymentActionResult
import app.restaurant.menu.BackHandlers
import validation.navArgs
import app.factories2.TicketPaymentAuthViewModel
import payment.presentation.TicketPaymentAuthAction
import payment.presentation.WebViewModel.TicketAction
import app.payment.args.TicketPaymentAuthArgs
import app.callback6.ConfirmListener
import app.model.ScreenState
import app.webview.WebResourceFailure
import app.webview.WebViewListener

class TicketPaymentAuthFragment : BaseFragment(), BackHandler by BackHandlers, WebViewListener,
    ConfirmListener, ScreenState {
    private val args by navArgs<TicketPaymentAuthArgs>()

    private val binding by viewBinding { TicketPaymentAuthFragmentBinding.inflate(layoutInflater) }

    private val viewModel: TicketPaymentAuthViewModel by lazy {
        getViewModel(TicketPaymentAuthViewModel::class.java)
    }
    private val cookieManager: CookieManager by lazy { CookieManager.getInstance() }
    /**
     * Only assigned by setCookies. Reading it before a CreateCookies action has arrived throws,
     * because it is lateinit.
     */
    private lateinit var cookies: List<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Writes every stored cookie for the given host, then flushes so the WebView sees them on the
     * request it is about to make.
     */
    private fun syncCookies(host: String) {
        cookies.forEach { cookie -> cookieManager.setCookie(host, cookie) }
        cookieManager.flush()
        cookieManager.setAcceptCookie(true)
    }

    private fun setCookies(newCookies: List<String>) {
        cookies = newCookies
    }

    /**
     * Returns the chosen brand, the brand id and a PaymentActionResult to the previous screen. The
     * result always has isSuccess set to false, and null method code or brand id become empty
     * strings.
     */
    private fun finishWithResult(result: TicketAction.Resume) {
        val resultIntent = Intent()
        resultIntent.putExtra("TICKET_RESULT_EXTRA", result.brand)
        resultIntent.putExtra("TICKET_RESULT_BRAND_ID_EXTRA", args.ticketBrandId)
        val paymentActionResult = PaymentActionResult(
            args.methodCode.orEmpty(),
            args.ticketBrandId.orEmpty(),
            isSuccess = false
        )
        resultIntent.putExtra("PAYMENT_ACTION_RESULT", paymentActionResult)
        navigator.goBackWithResult(this, resultIntent)
    }

    private fun observeActions() {
        // Observed with the view lifecycle owner, so actions emitted before onViewCreated or after
        // the view is destroyed are not handled here.
        viewModel.viewState.actions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is TicketAction.CreateCookies -> setCookies(action.cookiesData)
                is TicketAction.Resume -> finishWithResult(action)
                is TicketAction.Reset -> popCurrentFragment()
            }
        })
    }

    override fun onReceivedError(error: WebResourceFailure, request: WebResourceRequest?) {
        viewModel.dispatchViewAction(TicketPaymentAuthAction.AuthenticationFailed(error))
    }

    /**
     * Cookies are synced before the URL is classified, so an intercepted URL on a matching host
     * still gets them.
     */
    override fun shouldOverrideUrl(url: Uri): Boolean {
        val currentUrl = url.toString()
        url.host?.let { host ->
            if (host.contains("examplecorp")) syncCookies(host)
        }

        // Success and error pages end the flow; any other URL loads normally.
        return when {
            // Checked first, so a URL containing both the success and the error path counts as
            // success. Returning true stops the WebView from loading it.
            currentUrl.contains("ticket/success") -> {
                viewModel.dispatchViewAction(TicketPaymentAuthAction.AuthenticationSucceeded(args.ticketBrand))
                true
            }

            // Covers both the error page and the custom-scheme callback URL. Either one clears
            // cookies instead of loading.
            currentUrl.contains("ticket/error") || currentUrl.contains("examplecorp://ticket") -> {
                viewModel.dispatchViewAction(TicketPaymentAuthAction.ClearCookies)
                true
            }
            else -> false
        }
    }

    override fun onPageLoaded(webviewUrl: String) {
        viewModel.dispatchViewAction(TicketPaymentAuthAction.AuthenticationFinished)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatched in onCreate, before any view exists. The resulting state reaches the layout
        // once binding is set up in onViewCreated.
        viewModel.dispatchViewAction(TicketPaymentAuthAction.StartAuthentication(args.authenticationUrl))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The layout is bound to the fragment as item, as actions and as web controller, which
            // is how the WebView callbacks above get invoked.
            viewModel = this@TicketPaymentAuthFragment.viewModel.viewState
            item = this@TicketPaymentAuthFragment
            actions = this@TicketPaymentAuthFragment
            webController = this@TicketPaymentAuthFragment
            lifecycleOwner = viewLifecycleOwner
        }
        observeActions()
    }

    override fun onConfirmed() {
        // Reloads the same authentication URL from the arguments.
        viewModel.dispatchViewAction(TicketPaymentAuthAction.ReloadAuthentication(args.authenticationUrl))
    }

    override fun execute() {
        navigator.canGoBack()
    }

    override fun onHttpError(response: WebResourceResponse?, request: WebResourceRequest?) {
        // Defers to the WebViewListener default behaviour.
        super<WebViewListener>.onHttpError(response, request)
    }

    companion object Factory {
        /**
         * Stores the arguments as a parcelable under a fixed key in the fragment's argument
         * bundle.
         */
        fun newInstance(args: TicketPaymentAuthArgs) = TicketPaymentAuthFragment().apply {
            arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
        }
    }
}
