/*
 * Shows a two-factor onboarding screen whose title, subtitle and buttons depend on the destination
 * flow in the arguments, then refines them from view actions emitted by the presenter. onCreate
 * injects the navigators from the application's dependencies first. onViewCreated then builds the
 * view, subscribes to view actions and finally dispatches InitAction with the flow. Each button
 * either reports a blocked-pin action to the presenter and opens the recovery pin flow, opens a
 * help article, reopens the pin requirement screen, or navigates back.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import validation.fragmentArgs
import br.com.miretec.core.base.CoreFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding.InformationAndActionBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import fragmentdelegate.FragmentDelegate
import app.help3.HelpRouter
import app.help2.HelpEntryPoint
import javax.inject.Inject
import app.ui.attrs.setTopPadding as applyTopPadding
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import app.pin.flow.PinRequirement
import app.pin.flow.PinScreen
import app.pin.flow.PinScreenNavigator
import app.pin.flow.SettingsSection
import app.resources11.TwoFaStrings
import app.navigation.ui.getFragmentStatusBarHeight
import app.di.twofa.TwoFaPinDestination
import app.di.twofa.TwoFaPresenter
import app.di.twofa.TwoFaViewAction
import app.di.twofa.TwoFaViewState

internal class TwoFaOnboardingFragment : CoreFragment() {

    @Inject
    lateinit var twoFaNavigator: PinScreenNavigator

    @Inject
    lateinit var helpNavigator: HelpRouter

    private val delegate: FragmentDelegate = FragmentDelegate.Default
    private val viewModel by lazy { getViewModel(TwoFaPresenter::class.java) }

    private val binding by viewBinding { InformationAndActionBinding.inflate(layoutInflater) }
    private val args by fragmentArgs<TwoFaPinDestination>()

    /**
     * Both blocked-pin primary buttons end here. The requirement screen opens in recovery pin mode
     * inside the security section, hosted by this fragment's child fragment manager.
     */
    private fun openPinResetFlow() {
        twoFaNavigator.showPinRequirementScreen(
            PinRequirement.DisabledPinRequirement,
            SettingsSection.SecuritySection,
            PinScreen.RecoveryPinScreen,
            childFragmentManager
        )
    }

    private fun openHelpArticle(entryPoint: HelpEntryPoint) {
        helpNavigator.showHelpScreen(entryPoint)
    }

    private fun showSubtitleStateOne() {
        binding.informationView.subtitle = getString(TwoFaStrings.subtitleStateOne)
    }

    /**
     * Runs for the ShowPinScreen view action and replaces the subtitle set by updateViewState. The
     * primary button reports PermanentBlockedPin before opening the reset flow.
     * showResetPinActions is the same except that it reports TemporaryBlockedPin.
     */
    private fun showBlockedPinActions() {
        binding.informationView.apply {
            primaryButtonMessage = getString(TwoFaStrings.primaryActionLabel)
            subtitle = getString(TwoFaStrings.pinActionSubtitle)

            onPrimaryButtonClick = {
                viewModel.dispatchViewAction(TwoFaViewAction.PermanentBlockedPin)
                openPinResetFlow()
            }
        }
    }

    private fun showSubtitleStateTwo() {
        binding.informationView.subtitle = getString(TwoFaStrings.subtitleStateTwo)
    }

    private fun showResetPinActions() {
        binding.informationView.apply {
            primaryButtonMessage = getString(TwoFaStrings.primaryActionLabel)
            subtitle = getString(TwoFaStrings.pinActionSubtitle)

            onPrimaryButtonClick = {
                viewModel.dispatchViewAction(TwoFaViewAction.TemporaryBlockedPin)
                openPinResetFlow()
            }
        }
    }

    /**
     * RequiredPinEntry, RequiredRecoveryPin and RequiredSecurity each get their own texts. Any
     * other flow, DisabledPinRequirement included, gets the default texts.
     */
    private fun updateViewState() {
        when (args.destinationFlow) {
            PinRequirement.RequiredPinRequirement.RequiredPinEntry -> showStateOne()
            PinRequirement.RequiredPinRequirement.RequiredRecoveryPin -> showTemporaryBlockedState()
            PinRequirement.RequiredPinRequirement.RequiredSecurity -> showPermanentBlockedState()
            else -> showDefaultState()
        }
    }

    private fun showStateOne() {
        with(binding.informationView) {
            title = getString(TwoFaStrings.stateOneTitle)
            subtitle = getString(TwoFaStrings.stateOneSubtitle)
            secondaryButtonMessage = getString(TwoFaStrings.stateOneSecondaryButton)
        }
    }

    private fun showDefaultState() {
        with(binding.informationView) {
            title = getString(TwoFaStrings.defaultTitle)
            subtitle = getString(TwoFaStrings.defaultSubtitle)
            secondaryButtonMessage = getString(TwoFaStrings.defaultSecondaryButton)
        }
    }

    /**
     * Replaces the secondary click handler assigned in setupView, so the secondary button opens
     * the permanent-block help article instead of navigating back. The temporary state below does
     * the same with its own entry point.
     */
    private fun showPermanentBlockedState() {
        with(binding.informationView) {
            title = getString(TwoFaStrings.permanentBlockedTitle)
            secondaryButtonMessage = getString(TwoFaStrings.blockedSecondaryButton)
            onSecondaryButtonClick = {
                openHelpArticle(HelpEntryPoint.TWO_FA_PERMANENT_BLOCKED_PIN)
            }
        }
    }

    private fun showTemporaryBlockedState() {
        with(binding.informationView) {
            title = getString(TwoFaStrings.temporaryBlockedTitle)
            secondaryButtonMessage = getString(TwoFaStrings.blockedSecondaryButton)
            onSecondaryButtonClick = {
                openHelpArticle(HelpEntryPoint.TWO_FA_TEMPORARY_BLOCKED_PIN)
            }
        }
    }

    private fun setupView() = with(binding) {
        root.applyTopPadding(this@TwoFaOnboardingFragment.getFragmentStatusBarHeight())

        actionView.run {
            backButton.setOnClickListener { popCurrentFragment() }
            title.text = getString(TwoFaStrings.onboardingToolbarTitle)
        }

        // Disabled or pin-entry flows reopen the requirement screen; other flows just go back.
        binding.informationView.onSecondaryButtonClick = {
            if (
                args.destinationFlow == PinRequirement.DisabledPinRequirement ||
                args.destinationFlow == PinRequirement.RequiredPinRequirement.RequiredPinEntry
            ) {
                twoFaNavigator.showPinRequirementScreen(
                    args.destinationFlow, SettingsSection.SecuritySection
                )
            } else {
                twoFaNavigator.navigateBack()
            }
        }
        // Must run after the default secondary handler is assigned, because the two blocked states
        // overwrite it. In the reverse order those flows would keep the navigate-back handler.
        updateViewState()
    }

    /**
     * The observer is tied to the view lifecycle. Each PinViewAction changes only the subtitle or
     * the primary button and leaves the title from updateViewState.
     */
    private fun observeViewState() {
        viewModel.viewState.viewActions.observe(viewLifecycleOwner) { viewAction ->
            when (viewAction) {
                TwoFaViewState.PinViewAction.ShowPinScreen -> showBlockedPinActions()
                TwoFaViewState.PinViewAction.ShowLegacyPin -> showSubtitleStateOne()
                TwoFaViewState.PinViewAction.ShowNewPin -> showResetPinActions()
                TwoFaViewState.PinViewAction.ShowLegacyBlocked -> showSubtitleStateTwo()
            }
        }
    }

    override fun shouldShowBottomNavigation(): Boolean = delegate.shouldShowBottomNavigation()

    override fun shouldShowToolbar(): Boolean = delegate.shouldShowToolbar()

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        val context = requireContext().applicationContext
        // The lambda throws ContextNotSubtypeException itself, so an application context of the
        // wrong type fails with that exception rather than IllegalArgumentException.
        require(context is HasDependencies<*>) { throw ContextNotSubtypeException(context) }
        // Any dependency object that is not PinDependencies, null included, raises
        // ModuleDependencyException naming the class found and the one expected.
        when (val dependencies = context.dependencies()) {
            is PinDependencies -> PinComponentProvider[dependencies].inject(this)
            else -> throw ModuleDependencyException(
                dependencies?.javaClass,
                PinDependencies::class.java
            )
        }
        // Injection comes before super.onCreate so the @Inject navigators are already set when
        // base-class setup runs.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // The view is set up and the observer attached before InitAction is sent. Subtitle and
        // button changes from the presenter therefore land on top of the flow texts instead of
        // being overwritten by updateViewState.
        observeViewState()
        viewModel.dispatchViewAction(
            TwoFaViewAction.InitAction(
                isViewDestroyed,
                args.destinationFlow
            )
        )
    }

    //endregion

    companion object Factory {
        /**
         * The destination is stored as a Parcelable in the arguments Bundle, which is kept when
         * the fragment is recreated.
         */
        fun newInstance(args: TwoFaPinDestination) = TwoFaOnboardingFragment().apply {
            arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
        }
    }
}
