package br.com.miretec.webview.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.address.Address2
import app.callback6.ConfirmListener
import app.di.sets.RouteDispatcher
import app.factory3.toAddress
import app.groceries.databinding.GroceriesAisleBinding
import app.navigation7.RouteSource
import app.webview.WebResourceFailure
import app.webview.WebViewListener
import address3.SessionRepository2
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import session.CookieData
import validation.ArgsProvider.Companion.args
import web.fragment.WelraFenArgs
import webview.WebEvent
import webview.WebViewModel
import webview.middleware2.WelraFenViewModel

/**
 * The web middleware screen: shows a middleware page (welrafen_fragment) and carries out what
 * WelraFenViewModel asks for. The binding loads the view model's current url into the web view and
 * reports the web view's callbacks to this fragment (WebViewListener); the error state's retry
 * calls onConfirmed.
 */
class WelraFenFragment : BaseFragment(), WebViewListener, ConfirmListener {

    companion object {
        fun newInstance(welraFenArgs: WelraFenArgs): WelraFenFragment {
            return WelraFenFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one ArgsProvider reads when resolving args.
                    putParcelable("ifood:fragment:arg", welraFenArgs)
                }
            }
        }
    }

    @Inject
    lateinit var sessionRepository: SessionRepository2

    @Inject
    lateinit var routeDispatcher: RouteDispatcher

    private val args: WelraFenArgs by args()

    private val viewModel by lazy {
        getViewModel(WelraFenViewModel::class.java)
    }

    private val binding by viewBinding { _: WelraFenFragment ->
        GroceriesAisleBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setFragmentModel(viewModel.viewState)
            setToolbarModel(this@WelraFenFragment)
            setClickHandler(this@WelraFenFragment)
        }
    }

    private val cookieManager by lazy {
        CookieManager.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Commands are observed before the page is requested, so none of them is missed.
        viewModel.viewState.events.observe(viewLifecycleOwner) { command -> handleCommand(command) }
        val address = currentAddress()
        if (address == null) {
            // The middleware capabilities are requested for the delivery address; without one the
            // page can't be opened.
            viewModel.viewState.webViewState.value = WebViewModel.ViewState.FATAL_ERROR
            return
        }
        viewModel.dispatchViewAction(
            WebEvent.OpenPage(args.pageUrl, address, args.isModal, args.accessPoint)
        )
    }

    private fun currentAddress(): Address2? =
        sessionRepository.getAddressAsStateFlow().value ?: sessionRepository.getAddress()?.toAddress()

    private fun handleCommand(command: WebViewModel.ViewCommand) {
        when (command) {
            is WebViewModel.ViewCommand.SetCookies -> setCookies(command.cookies)
            is WebViewModel.ViewCommand.Dismiss -> parentFragmentManager.popBackStack()
            is WebViewModel.ViewCommand.OpenUrl -> binding.headerBinding.webView.loadUrl(command.url)
            is WebViewModel.ViewCommand.NavigateRoute ->
                routeDispatcher.handle(command.route, RouteSource.WEB_MIDDLEWARE)
            is WebViewModel.ViewCommand.ShowContent -> shareContent(command.content)
            is WebViewModel.ViewCommand.InfoScreen -> showInfoScreen(command)
        }
    }

    /**
     * The page is (re)loaded only once its cookies are in place, so the first request carries them.
     */
    private fun setCookies(cookies: List<CookieData>) {
        cookies.forEach { cookie -> cookieManager.setCookie(cookie.domainUrl, cookie.cookieContent) }
        cookieManager.flush()
        cookieManager.setAcceptCookie(true)
        viewModel.dispatchViewAction(WebEvent.Reload)
    }

    private fun shareContent(content: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    private fun showInfoScreen(info: WebViewModel.ViewCommand.InfoScreen) {
        val builder = SimpleBottomDialog.Builder()
            .setTitle(info.title)
            .setImageUrl(info.imageUrl)
            .setImageSize(info.imageWidth?.toFloatOrNull(), info.imageHeight?.toFloatOrNull())
        info.subtitle?.let { builder.setSubtitle(it, null) }
        info.primaryButton?.let { builder.setPrimaryButton(it) }
        info.secondaryButton?.let { builder.setSecondaryButton(it) }
        builder.show(childFragmentManager)
    }

    override fun onPageLoaded(url: String) {
        // Back is the view model's page-finished event.
        viewModel.dispatchViewAction(WebEvent.Back)
    }

    override fun onReceivedError(failure: WebResourceFailure, request: WebResourceRequest?) {
        viewModel.dispatchViewAction(WebEvent.ReceivedError(failure, request))
    }

    override fun onHttpError(response: WebResourceResponse?, request: WebResourceRequest?) {
        viewModel.dispatchViewAction(WebEvent.ReceivedHttpError(response, request))
    }

    /**
     * Every link the page opens goes through the view model, which decides between a command, a
     * route, a dismiss and a plain url.
     */
    override fun shouldOverrideUrl(url: Uri): Boolean {
        viewModel.dispatchViewAction(WebEvent.LoadUrl(url.toString()))
        return true
    }

    // The error state's retry: Close reloads the page while it is in error.
    override fun onConfirmed() {
        viewModel.dispatchViewAction(WebEvent.Close)
    }
}
