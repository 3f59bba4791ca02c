/*
 * Shows a paged onboarding flow for a card action and forwards the user's choices to
 * OnboardingViewModel. onViewCreated wires the binding, passes pageChangeListener to the pager,
 * starts observing the view model's action stream and then dispatches Init with args.action. A
 * PopulateOnboardingSteps event rebuilds the pager's adapter and indicator from the steps it
 * carries. Page selection, back and the primary button each reach the view model as a
 * PaymentViewAction, and the button then opens either the purchase or the redeem flow depending on
 * args.action.
 */
package br.com.miretec.payment.presentation.view

import app.informative.OnboardingStepsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.navigation11.BackHandlers
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ifood.card.IfoodCardAction
import dralatec.navigation.DralaTecNavigator
import databinding.DralaTecOnboardingFragmentBinding
import validation.ArgsProvider
import dralatec.DralaTecDestination
import navargs.IfoodCardOnboardingFragmentArgs
import pageindicator.PageIndicator
import paymentresources.PaymentStrings
import presentation.OnboardingViewState.OnboardingEvent
import payment.presentation.PaymentViewAction
import app.checkout.di4.AccessPoint2 as AccessPoint
import app.checkout.di4.MidaTiaNavigator
import toolkit.ToolkitColors
import toolkit.ToolkitDimens
import app.payment.card.DralaTecOnboardingStepUiModel
import uiutils.context
import viewmodel.OnboardingViewModel

class DralaTecOnboardingFragment :
    BaseFragment() {

    /**
     * onCreateView returns binding.root, so the binding is inflated there, before onViewCreated
     * reads it.
     */
    private val binding by viewBinding { _: DralaTecOnboardingFragment ->
        DralaTecOnboardingFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so getViewModel first runs on the first access in onViewCreated, after the fragment
     * has a host.
     */
    private val viewModel by lazy { getViewModel(OnboardingViewModel::class.java) }

    private val backHandlers: BackHandlers = BackHandlers
    private val argsDelegate = ArgsProvider.create<IfoodCardOnboardingFragmentArgs>()
    private val args by argsDelegate

    /**
     * Both navigators are lateinit and are only read in onPrimaryAction, so they must be assigned
     * before the button can be pressed or that call throws.
     */
    lateinit var midaTiaNavigator: MidaTiaNavigator
    lateinit var purchaseDralaTecNavigator: DralaTecNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            handler = this@DralaTecOnboardingFragment
            button.setOnClickListener(this@DralaTecOnboardingFragment::onButtonClick)
            // pageChangeListener is declared lower in the class, but property initializers run at
            // construction, so it is already set when onViewCreated runs.
            pager.h(pageChangeListener)
            state = viewModel
        }

        // Observation starts before Init is dispatched, so the steps event sent in response to
        // Init reaches handleState.
        observeState()
        viewModel.dispatchViewAction(PaymentViewAction.Init(args.action))
    }

    private fun createAdapter(steps: List<DralaTecOnboardingStepUiModel>): OnboardingStepsAdapter =
        OnboardingStepsAdapter(this, steps)

    /**
     * Indicator size and spacing come from toolkit dimension resources, and the selected and
     * unselected colours come from toolkit colours, resolved against the binding's context.
     */
    private fun createPageTransformer(): PageIndicator {
        val context: Context = binding.context
        return PageIndicator(
            context.resources.getDimension(ToolkitDimens.indicator_size),
            ContextCompat.c(context, ToolkitColors.indicator_selected),
            ContextCompat.c(context, ToolkitColors.indicator_unselected),
            context.resources.getDimension(ToolkitDimens.indicator_spacing)
        )
    }

    /**
     * Close is dispatched each time back is queried, before the base class decides, so the view
     * model hears it even when back is refused.
     */
    override fun canGoBack(): Boolean {
        viewModel.dispatchViewAction(PaymentViewAction.Close)
        return super.canGoBack()
    }

    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    private fun observeState() {
        viewModel
            .viewState
            .action
            .observe(viewLifecycleOwner, Observer { handleState(it) })
    }

    /**
     * Only PopulateOnboardingSteps is acted on; every other event is ignored.
     */
    private fun handleState(state: OnboardingEvent) {
        when (state) {
            is OnboardingEvent.PopulateOnboardingSteps -> setupSteps(state.steps)
            else -> {}
        }
    }

    /**
     * Each steps event replaces the adapter, so a later event rebuilds all pages from its new
     * list.
     */
    private fun setupSteps(steps: List<DralaTecOnboardingStepUiModel>) {
        binding.pager.apply {
            adapter = createAdapter(steps)
            a(createPageTransformer())
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // position is ViewPager2's zero-based page index, passed through unchanged.
        override fun onPageSelected(position: Int) {
            viewModel.dispatchViewAction(PaymentViewAction.PageSelected(position))
        }
    }

    private fun onButtonClick(v: View) {
        onPrimaryAction()
    }

    private fun onPrimaryAction() {
        // Retry is dispatched for every action, including actions that match neither branch below.
        viewModel.dispatchViewAction(PaymentViewAction.Retry)
        when (args.action) {
            IfoodCardAction.PURCHASE_IFOOD_CARD ->
                purchaseDralaTecNavigator.showDralaTecStart(DralaTecDestination.PurchaseCardOnboarding)
            // The redeem flow receives the card number from the arguments, a fixed string resource
            // as the alias and the HOME_PAYMENT access point.
            IfoodCardAction.REEDEM_IFOOD_CARD ->
                midaTiaNavigator.showRedeem(
                    cardNumber = args.cardNumber,
                    cardAlias = getString(PaymentStrings.redeem_card_title),
                    AccessPoint.HOME_PAYMENT
                )
            else -> {}
        }
    }

    companion object
}
