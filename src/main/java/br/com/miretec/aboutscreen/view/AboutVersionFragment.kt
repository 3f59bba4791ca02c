/*
 * Builds an about screen from a toolbar and three tappable rows. Taps do nothing directly but call
 * the view model, which sends events back through its events stream. The observer then turns each
 * event into an action: opening a web view of a help section, or copying the version to the
 * clipboard. Views and the observer are set up inside onCreateView, and onResume refreshes the
 * status bar and notifies the view model.
 */
package br.com.miretec.aboutscreen.view

import app.about.AboutViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import appinfo.AppInfoProvider
import br.com.miretec.aboutscreen.R
import app.ui.binding2.AboutBinding
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.attrs.setPaddingTop
import extensions.copyToClipboard
import app.help5.HelpSection
import javax.inject.Inject
import ui.snackbar.SnackBarView
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.restaurant.menu.FragmentDelegate
import app.ui.bindingContext
import app.webview.navigation.WebViewNavigator

class AboutVersionFragment : BaseFragment() {

    companion object {
        fun create(): AboutVersionFragment {
            return AboutVersionFragment()
        }
    }

    @Inject
    lateinit var webViewNavigator: WebViewNavigator

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    /**
     * shouldHandleBack and isTopLevel only forward to this delegate.
     */
    private val delegate = FragmentDelegate.Default

    /**
     * The view model is fetched on first use, which happens in onCreateView.
     */
    private val viewModel: AboutViewModel by lazy {
        getViewModel(AboutViewModel::class.java)
    }

    /**
     * The binding inflates its own layout with the fragment's layoutInflater, and onCreateView
     * returns its root as the fragment view.
     */
    private val binding: AboutBinding by viewBinding {
        AboutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupViews(binding)
        setupRows()

        observeViewModel(viewModel)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The light status bar is applied again on every resume, not only when the view is
        // created.
        activity?.setLightStatusBar(true)

        viewModel.onResume()
    }

    private fun setupViews(binding: AboutBinding) {
        with(binding.toolbar) {
            // Pads the toolbar container by the status bar height so the toolbar content sits
            // below the status bar.
            container.setPaddingTop(getFragmentStatusBarHeight())
            backButton.setOnClickListener { parentFragmentManager.popBackStack() }
            title.text = getString(R.string.about_title)
            subtitle.isVisible = false
            divider.isVisible = true
        }
    }

    private fun setupRows() {
        // The row names do not match the events: the first row emits Open, which shows the TERMS
        // section, and the second emits Close, which shows the PRIVACY section.
        with(binding.versionFirst) {
            title.setText(R.string.first_row_title)
            container.setOnClickListener {
                viewModel.emitOpenEvent()
            }
        }

        with(binding.versionSecond) {
            title.setText(R.string.second_row_title)
            container.setOnClickListener {
                viewModel.emitCloseEvent()
            }
        }

        with(binding.versionThird) {
            // Fills the version_info string with the version name and version code from
            // appInfoProvider.
            title.text = resources.getString(
                R.string.version_info,
                appInfoProvider.versionName,
                appInfoProvider.versionCode
            )
            title.setTextColor(ContextCompat.getColor(bindingContext(), R.color.version_text))
            divider.isInvisible = true
            icon.setImageDrawable(ContextCompat.getDrawable(bindingContext(), R.drawable.version_icon))

            // Tapping the version row emits Retry, which ends in copyVersionToClipboard.
            container.setOnClickListener {
                viewModel.emitRetryEvent()
            }
        }
    }

    private fun observeViewModel(viewModel: AboutViewModel) {
        // The observer is bound to viewLifecycleOwner, so it stops receiving events once the
        // fragment view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AboutViewModel.AboutEvent.Open -> {
                    webViewNavigator.showWebView(HelpSection.TERMS, showAsSimpleFragment = false)
                }
                is AboutViewModel.AboutEvent.Close -> {
                    webViewNavigator.showWebView(HelpSection.PRIVACY, showAsSimpleFragment = false)
                }
                is AboutViewModel.AboutEvent.Retry -> {
                    copyVersionToClipboard()
                }
            }
        }
    }

    private fun copyVersionToClipboard() {
        requireContext().run {
            // For versionName "1.2.3" and versionCode 45, this produces "1.2.3 (45)".
            val version = appInfoProvider.run { "$versionName ($versionCode)" }

            copyToClipboard("Acme Version", version)

            // The snackbar is attached to the binding root to confirm the copy.
            SnackBarView.show(
                this,
                getString(R.string.version_copied),
                binding.root,
                type = SnackBarView.Type.SUCCESS,
                margin = 48
            )
        }
    }

    fun shouldHandleBack(): Boolean {
        return delegate.shouldInterceptBack()
    }

    fun isTopLevel(): Boolean {
        // Returns the delegate's shouldHideStatusBar result, not a separate top-level check.
        return delegate.shouldHideStatusBar()
    }
}
