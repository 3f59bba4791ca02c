/*
 * Shows a bottom sheet for a temporarily blocked PIN, with labels that switch on the presenter's
 * Enabled or Disabled two-factor state. In onAttach the sheet resolves PinDependencies through the
 * application and injects its event sender. onViewCreated then reports a recovery-PIN requirement,
 * sets the click handlers, observes state and finally dispatches a PIN status refresh. Both
 * buttons report to a PinRecoveryListener parent when there is one, then close the sheet.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.blockedpin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.auth.callbacks.OnboardingCallbackArgs
import app.binding.InformationViewAltBinding as TwoFaPinTemporarilyBlockedBottomSheetBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import app.settings.di.TwoFaEventSender
import javax.inject.Inject
import app.pin.flow.PinRecoveryListener
import app.pin.flow.PinRequirement
import app.pin.flow.SettingsSection
import app.resources11.TwoFaStrings
import app.twofa.TwoFaPresenter
import app.twofa.TwoFaViewAction
import app.twofa.TwoFaViewModel

internal class TwoFaPinTemporaryBlockBottomSheet : CoreBottomSheetDialogFragment() {

    private val binding by viewBinding<TwoFaPinTemporaryBlockBottomSheet, TwoFaPinTemporarilyBlockedBottomSheetBinding> {
        TwoFaPinTemporarilyBlockedBottomSheetBinding.inflate(layoutInflater)
    }
    /**
     * Resolved lazily, first when observeState runs in onViewCreated.
     */
    private val viewModel: TwoFaPresenter by lazy { getViewModel(TwoFaPresenter::class.java) }
    /**
     * Null if there is no parent fragment or it does not implement PinRecoveryListener; clicks
     * still dismiss in that case.
     */
    private val parentListener: PinRecoveryListener? by lazy {
        parentFragment as? PinRecoveryListener
    }

    /**
     * Only set once onAttach has injected the sheet; earlier access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var twoFaEventHandler: TwoFaEventSender

    override fun onAttach(context: Context) {
        // Resolve the module dependencies from the application and inject this sheet
        val applicationContext = requireContext().applicationContext
        // An application without HasDependencies cannot provide the component, so attach aborts
        // here.
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        // A null dependencies value also fails this check and is reported with a null class.
        if (dependencies !is PinDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, PinDependencies::class.java)
        }
        // Done before super.onAttach so the injected field exists for the remaining attach steps.
        PinComponentProvider.create(dependencies).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnShow()
        // Fires on each view creation and carries the recovery-PIN requirement.
        twoFaEventHandler.sendEvent(
            OnboardingCallbackArgs(
                SettingsSection.PersonalInfoSection,
                PinRequirement.RequiredPinRequirement.RequiredRecoveryPin
            )
        )
        setupButtons()
        observeState()
        // Dispatched after the observer is in place so the refreshed state is not missed.
        viewModel.dispatchViewAction(TwoFaViewAction.RefreshPinStatus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding delegate inflates with the fragment's layoutInflater, ignoring the inflater
        // and container arguments.
        return binding.root
    }

    private fun observeState() {
        viewModel.viewState.state.observe(viewLifecycleOwner) { handleState(it) }
    }

    /**
     * States other than Enabled and Disabled do not change the widget.
     */
    private fun handleState(state: TwoFaViewModel.TwoFaState) {
        if (state == TwoFaViewModel.TwoFaState.Enabled) {
            showDefaultState()
        } else if (state == TwoFaViewModel.TwoFaState.Disabled) {
            showAlternateState()
        }
    }

    /**
     * For Disabled, the primary button takes the shared label and the subtitle is the
     * temporary-block variant.
     */
    private fun showAlternateState() {
        binding.widget.apply {
            primaryButtonMessage = getString(TwoFaStrings.pin_blocked_shared_button)
            secondaryButtonMessage = getString(TwoFaStrings.pin_blocked_alternate_secondary_button)
            subtitle = getString(TwoFaStrings.pin_temporarily_blocked_alternate_subtitle)
        }
    }

    private fun showDefaultState() {
        binding.widget.apply {
            primaryButtonMessage = getString(TwoFaStrings.pin_blocked_default_primary_button)
            secondaryButtonMessage = getString(TwoFaStrings.pin_blocked_shared_button)
            subtitle = getString(TwoFaStrings.pin_blocked_default_subtitle)
        }
    }

    private fun setupButtons() {
        binding.widget.apply {
            // Calls onRecoveryFinished, tells the presenter the PIN is temporarily blocked, then
            // dismisses.
            onPrimaryButtonClick = {
                parentListener?.onRecoveryFinished()
                viewModel.dispatchViewAction(TwoFaViewAction.TemporaryBlockedPin)
                dismissSafely()
            }
            // Calls onRecoveryStarted and dismisses without any presenter action.
            onSecondaryButtonClick = {
                parentListener?.onRecoveryStarted()
                dismissSafely()
            }
        }
    }

    companion object Launcher {
        /**
         * Nothing is shown when the manager is null; the fragment tag is the class name.
         */
        fun show(manager: FragmentManager?) {
            manager?.let {
                TwoFaPinTemporaryBlockBottomSheet().show(it, TwoFaPinTemporaryBlockBottomSheet::class.java.name)
            }
        }
    }
}
