/*
 * Shows a screen with a header, an optional manual input field and a list of cards, all driven by
 * the view model's state. The view model gets an Init action in onCreate, and each view creation
 * sets up bindings, listeners and the card stack before it subscribes to state. Each state that
 * arrives is drawn by binding the header, the input field and the card sections in turn, and user
 * gestures go back to the view model as actions. Navigation, screen and dialog callbacks come from
 * delegates rather than being written here.
 */
package br.com.miretec.wellaria.view.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.card.core.Card2
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStack as cardStack
import databinding.WellaRiaFragmentBinding
import app.ui.spacing.LinearSpacingDecoration
import dialog.DialogCallbacks
import dialog.FragmentDelegate
import extensions.dpToPx
import validation.ArgsProvider
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.voucher.wallet.VoucherInputCardItemUiModel
import app.voucher.wallet.WellaRiaHeaderUiModel
import app.voucher.wallet.WellaRiaUiModel
import app.voucher.wallet2.WellaRiaFragmentArgs
import navigation.FeatureToggle
import navigation.Navigator2
import app.support.WellaRiaAction
import app.support.WellaRiaViewModel as WellaRiaState
import app.resources4.ImageId
import app.resources4.LayoutId
import res.R
import screen.ScreenState
import app.wellaria.WellaRiaViewModel

/**
 * The constructor takes parameters, so the fragment cannot be rebuilt through a no-argument
 * constructor; whatever creates it must pass these three values.
 */
class WellaRiaFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator2,
    private val cardStackConfig: CardStackConfig
) : Fragment(R.layout.voucher_wallet_fragment),
    FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator),
    DialogCallbacks by FragmentDelegate {

    private val binding by viewBinding { fragment: Fragment ->
        WellaRiaFragmentBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to this fragment and created through the injected factory, so it outlives view
     * re-creation and keeps its state across it.
     */
    private val viewModel: WellaRiaViewModel by viewModels { viewModelProviderFactory }

    private val args: WellaRiaFragmentArgs by ArgsProvider.delegate()
    /**
     * Built in setupList during onViewCreated, which reads viewLifecycleOwner; it must not be read
     * before the view exists. It is built again each time the view is created, so it follows the
     * current view lifecycle.
     */
    private lateinit var cardStack: CardStack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, not onViewCreated, so the view model is not sent Init again when
        // only the view is torn down and rebuilt.
        viewModel.dispatchViewAction(WellaRiaAction.Init(args.wellaRiaContext))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // render reads cardStack, so setupViews must run before the subscription starts.
        observeViewState(viewModel.viewState)
    }

    private fun setupViews() {
        binding.run {
            // Lets bound expressions that read LiveData follow the view's lifecycle instead of the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WellaRiaFragment.viewModel.viewState
            screenListener = this@WellaRiaFragment

            setupSwipeRefresh(binding)
            setupClickListeners(binding)
            setupList(binding)
        }
    }

    private fun setupList(binding: WellaRiaFragmentBinding) {
        // The same offset goes between every pair of items; the zero before-margin adds no gap
        // above the first item.
        val itemOffset = resources.getDimensionPixelOffset(ImageId.imageValue)

        binding.wellaRiaList.addItemDecoration(
            LinearSpacingDecoration(
                orientation = LinearSpacingDecoration.Orientation.VERTICAL,
                beforeMargin = 0.dpToPx(),
                betweenItemsMargin = itemOffset
            )
        )

        // The view model acts as both the delegate and the viewed delegate, and the stack is tied
        // to the view lifecycle, which changes each time the view is rebuilt.
        cardStack = cardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
            setViewedDelegate { viewModel }
            setLifecycle { viewLifecycleOwner.lifecycle }
        }
        cardStack.attachRecyclerView(binding.wellaRiaList)
    }

    private fun setupClickListeners(binding: WellaRiaFragmentBinding) {
        // The retry button in the error state asks for a reload.
        binding.errorState.tryAgainButton.setOnClickListener {
            viewModel.dispatchViewAction(WellaRiaAction.Refresh)
        }

        val searchButton = binding.toolbar.actionImageView
        searchButton.setOnClickListener {
            viewModel.dispatchViewAction(WellaRiaAction.Refresh)
        }
    }

    private fun setupSwipeRefresh(binding: WellaRiaFragmentBinding) {
        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), LayoutId.layoutValue))
            setOnRefreshListener {
                viewModel.dispatchViewAction(WellaRiaAction.Back)
            }
        }
    }

    private fun observeViewState(viewState: WellaRiaState) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt view does not get duplicate render calls.
        viewState.state.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    private fun render(viewState: WellaRiaUiModel?) {
        // A null state is ignored, so the screen keeps whatever it last drew.
        viewState?.let { data ->
            binding.apply {
                bindHeader(this, data.header)
                bindInputField(this, data.header.manualInputField)
                bindSections(this, data.sections)
            }
        }
    }

    private fun bindSections(binding: WellaRiaFragmentBinding, sections: List<Card2>) {
        cardStack.updateItems(sections)
        // With an empty list the items are cleared and the list is set to GONE; one or more
        // sections make it visible again.
        binding.wellaRiaList.isVisible = sections.isNotEmpty()
    }

    private fun bindHeader(binding: WellaRiaFragmentBinding, header: WellaRiaHeaderUiModel) {
        binding.placeholderState.apply {
            brand = header.title
            model = this@WellaRiaFragment
            // The flag is reset on every render and set again only when the header has an action,
            // so a header that loses its action clears it.
            flagFour = false
            header.action?.let { action ->
                flagFour = true
                val subtitle = this.subtitleView
                subtitle.setOnClickListener {
                    viewModel.dispatchViewAction(WellaRiaAction.OpenVoucherHistory(action))
                }
            }
        }
    }

    private fun bindInputField(
        binding: WellaRiaFragmentBinding,
        inputField: VoucherInputCardItemUiModel?
    ) {
        // A null field hides the input; a present one shows it with its enabled state, its warning
        // as helper text and its placeholder as hint.
        inputField?.let { input ->
            binding.wellaRiaInput.apply {
                isEnabled = input.enabled
                helperText = input.warningMessage
                hint = input.placeholder
                isVisible = true
            }
        } ?: run {
            binding.wellaRiaInput.isVisible = false
        }
    }
}
