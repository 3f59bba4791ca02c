/*
 * Runs an onboarding pager: the view model sends a PopulateOnboardingSteps event with the step
 * models, and that event fills a ViewPager2 with an OnboardingStepsAdapter and a page indicator.
 * Page changes, the next button and the isEnabled2 check are each reported to the view model as
 * OnboardingAction values. Back is dispatched once each time the view is created. The next button
 * then navigates on with the wallet account, access point and card number taken from the fragment
 * args.
 */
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
import app.ui.binding11.ViewPagerBinding as MidaTiaOnboardingFragmentBinding
import app.ui.bindingRootContext
import app.ui.indicator.IndicatorItemDecoration
import app.checkout.di4.MidaTiaNavigator
import app.privoto.onboarding.OnboardingStepsAdapter
import app.privoto.onboarding.OnboardingFragmentArgs as MidaTiaOnboardingFragmentArgs
import app.wallet.presentation.OnboardingAction
import app.wallet.presentation.MidaTiaOnboardingStepUiModel as OnboardingStepUiModel
import app.wallet.presentation.OnboardingStepsState.OnboardingStepsEvent
import app.wallet.presentation.OnboardingStepsState.OnboardingStepsEvent.PopulateOnboardingSteps as PopulateSteps
import resources.R
import app.navigation11.BackHandlers
import validation.ArgsProvider.Companion.provideArgs as argsProvider
import screen.ScreenState
import payment.midatia.viewmodel.MidaTiaOnboardingViewModel

class MidaTiaOnboardingFragment : BaseFragment(), ScreenState {

    /**
     * This class never assigns it, so it must be set before the next button is clicked, since
     * goToNextStep reads it.
     */
    lateinit var midaTiaNavigator: MidaTiaNavigator

    private val backHandlers = BackHandlers

    private val viewModel by lazy { getViewModel(MidaTiaOnboardingViewModel::class.java) }

    private val binding: MidaTiaOnboardingFragmentBinding by viewBinding { MidaTiaOnboardingFragmentBinding.inflate(layoutInflater) }

    /**
     * Forwards the index of each selected page to the view model as OnPageSelected.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.dispatchViewAction(OnboardingAction.OnPageSelected(position))
        }
    }

    private val args: MidaTiaOnboardingFragmentArgs by argsProvider()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // Binding
            lifecycleOwner = viewLifecycleOwner

            setFormData(this@MidaTiaOnboardingFragment)

            button.setOnClickListener(::onNextButtonClick)

            pager.registerOnPageChangeCallback(pageChangeListener)
        }

        // Logic
        observeState()
        // Sent once per view creation, after observation has started.
        viewModel.dispatchViewAction(OnboardingAction.Back)
    }

    override fun isEnabled2(): Boolean {
        // Reports Skip each time this check is made, then returns the base class result unchanged.
        viewModel.dispatchViewAction(OnboardingAction.Skip)
        return super.isEnabled2()
    }

    private fun showSteps(steps: List<OnboardingStepUiModel>) = with(binding) {
        // Each PopulateSteps event builds a fresh adapter from the given list, so an empty list
        // leaves the pager with no pages.
        pager.adapter = createAdapter(steps)
        pager.addItemDecoration(createPagerDecoration())
    }

    private fun createAdapter(steps: List<OnboardingStepUiModel>) =
        OnboardingStepsAdapter(this, steps)

    private fun observeState() = with(viewModel) {
        state.events.observe(viewLifecycleOwner, Observer { handleState(it) })
    }

    private fun handleState(state: OnboardingStepsEvent) {
        when(state) {
            is PopulateSteps -> showSteps(state.steps)
        }
    }

    private fun onNextButtonClick(view: View) {
        goToNextStep()
    }

    private fun goToNextStep() {
        // Finish is dispatched before showMidaTiaFragment is called, and both happen on every
        // click of the next button.
        viewModel.dispatchViewAction(OnboardingAction.Finish)

        midaTiaNavigator.showMidaTiaFragment(
            walletAccountId = args.walletAccountId,
            accessPoint = args.accessPoint,
            cardNumber = args.cardNumber
        )
    }

    private fun createPagerDecoration(): IndicatorItemDecoration {
        // getDimension returns float pixel values, and the colors are resolved through
        // ContextCompat against the binding root's context.
        val context = binding.bindingRootContext

        // indicatorPadding reuses the indicator_width dimension.
        return IndicatorItemDecoration(
            indicatorRadius = context.resources.getDimension(R.dimen.indicator_corner_radius),
            activeIndicatorColor = ContextCompat.getColor(context, R.color.indicator_selected),
            inactiveIndicatorColor = ContextCompat.getColor(context, R.color.indicator_normal),
            indicatorPadding = context.resources.getDimension(R.dimen.indicator_width)
        )
    }

    /** The binding's formData: going back leaves like the system back press. */
    override fun goBack() = onBackPressed()

    override fun isBackEnabled() = backHandlers.isBackEnabled()

    override fun isCloseEnabled() = backHandlers.isCloseEnabled()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        /**
         * Builds the fragment with its args parceled into a new arguments Bundle; the fragment
         * reads them only lazily, through args.
         */
        fun newInstance(args: MidaTiaOnboardingFragmentArgs): MidaTiaOnboardingFragment {
            val fragment = MidaTiaOnboardingFragment()
            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", args)
            fragment.arguments = bundle
            return fragment
        }
    }

}
