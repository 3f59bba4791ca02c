/*
 * Shows a partner screen with two options under a header whose back button pops the parent
 * fragment back stack. Clicking the restaurant option calls show on the MenuStateViewModel and
 * clicking the deliveryman option calls hide. The fragment observes the model's state from
 * onCreate and, on Visible, opens the restaurant help web view, or, on Hidden, the deliveryman
 * one. Back handling and toolbar visibility come from BackHandlers.
 */
package br.com.miretec.nortevan.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import partner.databinding.PartnerListBinding
import app.help5.HelpSection
import resources.R
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.navigation11.BackHandlers
import app.menu.state.MenuStateViewModel
import attrs.applyTopInset
import app.webview.navigation.WebViewNavigator

class BeAPartnerFragment : BaseFragment() {

    private val backHandler = BackHandlers
    /**
     * Lazy, so getViewModel first runs when observeViewModel touches it in onCreate.
     */
    private val viewModel: MenuStateViewModel by lazy { getViewModel(MenuStateViewModel::class.java) }
    /**
     * Inflates from the fragment's own layoutInflater without the container, and onCreateView
     * returns this root.
     */
    private val binding: PartnerListBinding by viewBinding { _: BeAPartnerFragment -> PartnerListBinding.inflate(layoutInflater) }
    /**
     * Must be assigned before any state reaches handleViewState, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webViewNavigator: WebViewNavigator

    override fun isBackEnabled(): Boolean = backHandler.isBackEnabled()
    override fun shouldShowToolbar(): Boolean = backHandler.isToolbarVisible

    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment itself as lifecycle owner, so one observer lasts for the
        // fragment rather than for each created view.
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupActionButtons()
    }

    private fun setupActionButtons() {
        // The second item is the restaurant option and the first is the deliveryman option.
        binding.partnerItemSecond.run {
            itemTitle.setText(R.string.be_a_partner_restaurant_title)
            itemLayout.setOnClickListener { onRestaurantOptionClick(it) }
        }
        binding.partnerItemFirst.run {
            itemTitle.setText(R.string.be_a_partner_deliveryman_title)
            itemLayout.setOnClickListener { onDeliverymanOptionClick(it) }
        }
    }

    private fun setupHeader() = with(binding.toolbarBinding) {
        // Pads the toolbar root by the status bar height so the header sits below it.
        applyTopInset(root, getFragmentStatusBarHeight())
        backButton.setOnClickListener { onHeaderBackClick(it) }
        title.text = getString(R.string.be_a_partner_description)
        subtitle.isGone = true
        divider.isVisible = true
    }

    private fun observeViewModel() {
        viewModel.state.observe(this) { handleViewState(it) }
    }

    private fun handleViewState(state: MenuStateViewModel.MenuUiState) {
        // Both branches open the web view with showAsSimpleFragment set to false and differ only
        // in the help section.
        when (state) {
            is MenuStateViewModel.MenuUiState.Visible -> webViewNavigator.showWebView(HelpSection.RESTAURANT, showAsSimpleFragment = false)
            is MenuStateViewModel.MenuUiState.Hidden -> webViewNavigator.showWebView(HelpSection.DELIVERYMAN, showAsSimpleFragment = false)
        }
    }

    private fun onDeliverymanOptionClick(view: View) {
        viewModel.hide()
    }

    private fun onRestaurantOptionClick(view: View) {
        viewModel.show()
    }

    private fun onHeaderBackClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    companion object {
        /**
         * Takes no arguments, so the caller still has to set webViewNavigator.
         */
        fun newInstance() = BeAPartnerFragment()
    }
}
