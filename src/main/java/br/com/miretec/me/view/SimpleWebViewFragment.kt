/*
 * Shows a web page chosen by a WebFragmentType under a toolbar with a title and a back button.
 * newInstance packs the type's name, its title resource and an optional title override into the
 * arguments. onCreateView reads them back to set the title, load the URL the view model returns
 * for that type, and store the type on the view model. Each onResume restyles the deck layer and
 * hides its action card before calling viewModel.onResume. A progress view stays visible until the
 * WebView reports a finished page.
 */
package br.com.miretec.me.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.SimpleWebViewFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.me.view.viewmodel.SimpleWebViewViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide

class SimpleWebViewFragment : BaseFragment() {

    private lateinit var binding: SimpleWebViewFragmentBinding
    private val viewModel: SimpleWebViewViewModel by lazy {
        getViewModel(SimpleWebViewViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the container's context and always attaches false, leaving the parent to
        // add the view.
        binding = SimpleWebViewFragmentBinding.inflate(LayoutInflater.from(container?.context), container, false)

        // Without arguments the title is not set, no page loads and webFragmentType is left
        // unassigned.
        arguments?.let {
            initializeToolbar(it)
            initializeWebView(it)
            viewModel.webFragmentType = findWebFragmentTypeByName(it)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the light status bar and the hidden action card are reapplied
        // whenever this layer comes back to the front.
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        viewModel.onResume()
    }

    private fun initializeToolbar(arguments: Bundle) {
        binding.toolbar.also { toolbar ->
            toolbar.container.addPaddingTop(statusBarHeightOverCard())
            toolbar.container.setBackgroundColor(ContextCompat.getColor(binding.context(), R.color.white))
            toolbar.backButton.setOnClickListener {
                fragmentManager?.popBackStack()
            }
            // An explicit title wins over the type's resource; see fetchWebTitle.
            toolbar.title.text = fetchWebTitle(binding.context(), arguments)
            toolbar.subtitle.hide()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView(arguments: Bundle) {
        binding.webView.also { webview ->
            with(webview.settings) {
                javaScriptEnabled = true
            }
            webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // The URL is looked up by type in the view model. A null result loads nothing, so
            // onPageFinished never fires and the progress view stays.
            viewModel.getScreenURL(findWebFragmentTypeByName(arguments))?.let {
                binding.webView.loadUrl(it)
            }
            webview.webViewClient = object : WebViewClient() {
                // Fires for each finished page load, including later navigations inside the
                // WebView.
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progress.hide()
                }
            }
        }
    }

    /**
     * Each constant carries the string resource used as the default toolbar title. Every listed
     * constant passes its own resource, so the default of 0 is not reached.
     */
    enum class WebFragmentType(@StringRes val title: Int = 0) {
        PRIVACY(R.string.about_privacy),
        TERMS( R.string.about_terms),
        CONTACT_US(R.string.talk_with_us_link_title),
        HELP(R.string.me_fragment_help),
        RESTAURANT(R.string.partner_restaurant),
        DELIVERYMAN(R.string.partner_deliveryman),
        IFOOD_PLUS(R.string.plus_details_terms_of_use),
        IFOOD_PLUS_CANCEL(R.string.me_fragment_help),
        WALLET_DETAILS(R.string.wallet_more_details),
        PROMO_ACCUMULATOR_BLOG(R.string.accumulator_alert_dialog_first_five_accumulation_button_message)
    }

    companion object {

        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_FRAGMENT_TITLE_RES = "EXTRA_FRAGMENT_TITLE_RES"
        private const val EXTRA_FRAGMENT_TITLE = "EXTRA_FRAGMENT_TITLE"

        /**
         * The type travels by its enum name so findWebFragmentTypeByName can restore it with
         * valueOf.
         */
        fun newInstance(type: WebFragmentType, title: String? = null): BaseFragment =
                SimpleWebViewFragment().apply {
                    arguments = Bundle().apply {
                        putString(EXTRA_NAME, type.name)
                        putInt(EXTRA_FRAGMENT_TITLE_RES, type.title)
                        putString(EXTRA_FRAGMENT_TITLE, title)
                    }
                }

        /**
         * Example: newInstance(TERMS) stores a null title, so the about_terms string is loaded.
         * newInstance(HELP, "Ajuda") shows "Ajuda" instead.
         */
        fun fetchWebTitle(context: Context, bundle: Bundle): String = bundle.getString(EXTRA_FRAGMENT_TITLE)
                ?: context.getString(bundle.getInt(EXTRA_FRAGMENT_TITLE_RES))

        /**
         * A name that matches no constant makes valueOf throw IllegalArgumentException.
         */
        fun findWebFragmentTypeByName(bundle: Bundle): WebFragmentType {
            val simpleWebViewType = bundle.getString(EXTRA_NAME, "")
            return SimpleWebViewFragment.WebFragmentType.valueOf(simpleWebViewType)
        }
    }
}
