/*
 * Hosts a search screen over a merchant menu: typing, clearing and Enter in a toolbar drive a view
 * model, and the view model's output is rendered into a card-stack list. onViewCreated wires
 * everything in a fixed order. It attaches the list, sends the Init action built from the screen
 * args, and hooks up the toolbar listeners. It then observes the view model's suggestions, one-off
 * UI events and search state, each tied to the view lifecycle.
 */
package br.com.miretec.merchant.menu.search.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.fragmentArgs
import br.com.miretec.merchant.menu.search.impl.R
import binding.AbstractSearchToolbarBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.factories.merchantmenu.MerchantMenuSearchScreenArgs
import app.catalog.context.buildCardStack
import navigation.FeatureToggle
import navigation.Navigator2
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.getStatusBarHeight
import screen.DefaultScreenOptions
import screen.ScreenOptions
import search.state.SearchAction
import search.state.SearchState
import search.state.SearchViewModel.SearchUiEvent
import app.ui.StringTextWatcher
import app.ui.bindingRootContext
import app.ui.attrs.addPaddingTop
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.showKeyboard
import app.factory.screen.MerchantMenuSearchViewModel

class MerchantMenuSearchFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val cardStackConfig: CardStackConfig
) : Fragment(R.layout.merchant_menu_search_fragment),
    FeatureToggle by BackNavigationHandler(navigator),
    ScreenOptions by DefaultScreenOptions {

    /**
     * Built on first access, which is in setupCardStack; the delegate lambda reads viewModel, so
     * the view model is resolved no earlier than that.
     */
    private val cardStack: CardStack by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
        }
    }

    private val args: MerchantMenuSearchScreenArgs by fragmentArgs()
    /**
     * Inflated from layoutInflater and returned by onCreateView, so this binding's root is the
     * fragment's view.
     */
    private val binding: AbstractSearchToolbarBinding by viewBinding {
        AbstractSearchToolbarBinding.inflate(layoutInflater)
    }
    private val viewModel: MerchantMenuSearchViewModel by viewModels { viewModelProviderFactory }

    /**
     * Cancel hides the keyboard before leaving the screen. Clear empties the field and also sends
     * OnSearchCleared explicitly.
     */
    private fun setupToolbarClickListeners() = with(binding.searchToolbar) {
        cancelButton.setOnClickListener {
            hideKeyboardInFragment()
            navigator.navigateBack()
        }
        clearButton.setOnClickListener {
            binding.searchToolbar.input.setText(null)
            viewModel.dispatchViewAction(SearchAction.OnSearchCleared)
        }
    }

    /**
     * Each text change is forwarded to the view model as the full current string.
     */
    private fun setupInputListeners() = with(binding.searchToolbar) {
        input.addTextChangedListener(
            StringTextWatcher {
                viewModel.dispatchViewAction(SearchAction.OnInputTextChange(it))
            }
        )

        // Enter is consumed only on ACTION_DOWN, and only to hide the keyboard; no search action
        // is sent. Other keys return false and keep their default handling.
        input.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboardInFragment()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun setupBinding() = with(binding) {
        lifecycleOwner = viewLifecycleOwner
        // Pads the container by the status bar height so the toolbar is not drawn underneath it.
        container.addPaddingTop(bindingRootContext.getStatusBarHeight())
    }

    private fun dispatchInitAction() {
        // Sends the item uuid, the market flag and the bag origin taken from the fragment args;
        // the view model starts from these.
        viewModel.dispatchViewAction(SearchAction.Init(args.uuid, args.isMarket, args.bagOrigin))
    }

    private fun observeViewModel() = with(viewModel.viewState) {
        suggestions.observe(viewLifecycleOwner) { data ->
            cardStack.updateItems(items = data)
        }

        actions.observe(viewLifecycleOwner) { handleUiEvent(it) }

        state.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun handleUiEvent(event: SearchUiEvent) {
        when (event) {
            is SearchUiEvent.SetHintText -> binding.searchToolbar.setHint(getString(event.hintId))
            is SearchUiEvent.SetClearButtonVisibility -> binding.searchToolbar.clearButton.visibility =
                if (event.isVisible) View.VISIBLE
                else View.GONE
        }
    }

    private fun renderState(state: SearchState) {
        // Loading and Error both show the list and hide content. Only Idle shows the content view
        // and hides the list.
        when (state) {
            SearchState.Loading -> {
                binding.list.visibility = View.VISIBLE
                binding.content.visibility = View.GONE
            }
            SearchState.Idle -> {
                binding.list.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
            }
            SearchState.Error -> {
                binding.list.visibility = View.VISIBLE
                binding.content.visibility = View.GONE
            }
        }
    }

    private fun setupCardStack() {
        cardStack.attachRecyclerView(binding.list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card stack is attached to the list before observeViewModel, so suggestion updates
        // have a RecyclerView to fill.
        setupCardStack()
        setupBinding()
        dispatchInitAction()
        setupToolbarClickListeners()
        setupInputListeners()
        observeViewModel()

        // The keyboard is opened only on first creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            binding.searchToolbar.input.showKeyboard()
        }
    }

    companion object {
        /**
         * Packs the args under the key that fragmentArgs reads back when the fragment is created.
         */
        fun createArgsBundle(args: MerchantMenuSearchScreenArgs): Bundle =
            Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
    }
}
