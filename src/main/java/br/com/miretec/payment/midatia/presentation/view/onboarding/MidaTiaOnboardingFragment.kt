package br.com.miretec.payment.midatia.presentation.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.MidaTiaOnboardingFragmentBinding
import app.ui.bindingRootContext
import app.ui.indicator.IndicatorItemDecoration
import app.checkout.di4.MidaTiaNavigator
import app.privoto.onboarding.OnboardingStepsAdapter
import onboarding.MidaTiaOnboardingFragmentArgs
import app.wallet.presentation.OnboardingAction
import app.wallet.presentation.MidaTiaOnboardingStepUiModel as OnboardingStepUiModel
import app.wallet.presentation.OnboardingStepsState.OnboardingStepsEvent
import app.wallet.presentation.OnboardingStepsState.OnboardingStepsEvent.PopulateSteps
import resources.R
import app.restaurant.menu.BackHandlers
import validation.argsProvider
import payment.midatia.viewmodel.MidaTiaOnboardingViewModel

/**
 * Pager of onboarding steps shown before the redeem card screen. The steps arrive from the view
 * model as a PopulateSteps event.
 */
class MidaTiaOnboardingFragment : BaseFragment() {

    lateinit var midaTiaNavigator: MidaTiaNavigator

    private val backHandlers = BackHandlers

    private val viewModel by lazy { getViewModel(MidaTiaOnboardingViewModel::class.java) }

    private val binding: MidaTiaOnboardingFragmentBinding by viewBinding { MidaTiaOnboardingFragmentBinding.inflate(layoutInflater) }

    /**
     * Every page the user selects, including by swiping, is reported to the view model with its
     * zero-based position.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.dispatchViewAction(OnboardingAction.PageSelected(position))
        }
    }

    private val args: MidaTiaOnboardingFragmentArgs by argsProvider()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // Binding
            lifecycleOwner = viewLifecycleOwner

            formData = this@MidaTiaOnboardingFragment

            button.setOnClickListener(::onNextButtonClick)

            // The callback is registered on each new view. The same listener object is reused and
            // is never unregistered here.
            pager.registerOnPageChangeCallback(pageChangeListener)
        }

        // Logic
        observeState()
        // OnboardingAction.Back is dispatched on every view creation, right after observation
        // starts.
        viewModel.dispatchViewAction(OnboardingAction.Back)
    }

    /**
     * Every call to isEnabled also dispatches Skip, so its action count matches how often the base
     * class checks it.
     */
    override fun isEnabled(): Boolean {
        viewModel.dispatchViewAction(OnboardingAction.Skip)
        return super.isEnabled()
    }

    /**
     * Each PopulateSteps event replaces the adapter but adds one more indicator decoration. A
     * repeated event leaves several decorations on the pager.
     */
    private fun showSteps(steps: List<OnboardingStepUiModel>) = with(binding) {
        pager.adapter = createAdapter(steps)
        pager.addItemDecoration(createPagerDecoration())
    }

    private fun createAdapter(steps: List<OnboardingStepUiModel>) =
        OnboardingStepsAdapter(this, steps)

    private fun observeState() = with(viewModel) {
        state.event.observe(viewLifecycleOwner, Observer { handleState(it) })
    }

    private fun handleState(state: OnboardingStepsEvent) {
        when(state) {
            is PopulateSteps -> showSteps(state.steps)
        }
    }

    private fun onNextButtonClick(view: View) {
        goToNextStep()
    }

    /**
     * Finish is reported before leaving, and the wallet account, access point and card number
     * arguments are passed unchanged to the redeem screen.
     */
    private fun goToNextStep() {
        viewModel.dispatchViewAction(OnboardingAction.Finish)

        midaTiaNavigator.navigateToPrivoTo(
            walletAccountId = args.walletAccountId,
            cardType = args.accessPoint,
            dralaTecNumber = args.cardNumber
        )
    }

    /**
     * Sizes and colours are read from the binding root's context, so the view must exist when this
     * runs.
     */
    private fun createPagerDecoration(): IndicatorItemDecoration {
        val context = binding.bindingRootContext

        return IndicatorItemDecoration(
            cornerRadius = context.resources.getDimension(R.dimen.indicator_corner_radius),
            selectedIndicatorColor = ContextCompat.getColor(context, R.color.indicator_selected),
            normalIndicatorColor = ContextCompat.getColor(context, R.color.indicator_normal),
            indicatorWidth = context.resources.getDimension(R.dimen.indicator_width)
        )
    }

    override fun isBackEnabled() = backHandlers.isBackEnabled()

    override fun isCloseEnabled() = backHandlers.isCloseEnabled()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The same argument key is used as in the other redeem screens.
     */
    companion object {
        fun newInstance(args: MidaTiaOnboardingFragmentArgs): MidaTiaOnboardingFragment {
            val fragment = MidaTiaOnboardingFragment()
            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", args)
            fragment.arguments = bundle
            return fragment
        }
    }

}
