/*
 * Shows a bottom sheet for a permanently blocked PIN, whose button labels and subtitle follow the
 * presenter's two-factor state. onAttach pulls PinDependencies from the application and injects
 * the event sender. onViewCreated relies on that injection: it sends an onboarding event, wires
 * the buttons, starts observing state and then asks the presenter to refresh the PIN status. Both
 * buttons notify the parent fragment, if it implements PinFlowListener, and then dismiss the
 * sheet.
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
import app.binding.InformationViewBinding2 as TwoFaPinPermanentlyBlockedBottomSheetBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import app.settings.di.TwoFaEventSender
import javax.inject.Inject
import app.pin.flow.PinFlowListener
import app.pin.flow.PinRequirement
import app.pin.flow.SettingsSection
import app.resources11.TwoFaStrings
import app.twofa.TwoFaPresenter
import app.twofa.TwoFaViewAction
import app.twofa.TwoFaViewModel

internal class TwoFaPinPermanentBlockBottomSheet : CoreBottomSheetDialogFragment() {

    private val binding by viewBinding<TwoFaPinPermanentBlockBottomSheet, TwoFaPinPermanentlyBlockedBottomSheetBinding> {
        TwoFaPinPermanentlyBlockedBottomSheetBinding.inflate(layoutInflater)
    }
    /**
     * Created on first use, which is the observe call in onViewCreated; the click lambdas only
     * read it later.
     */
    private val viewModel: TwoFaPresenter by lazy { getViewModel(TwoFaPresenter::class.java) }
    /**
     * Null when the parent fragment is absent or does not implement PinFlowListener; the buttons
     * then skip the callback but still dismiss. The lazy delegate keeps the first lookup.
     */
    private val parentListener: PinFlowListener? by lazy {
        parentFragment as? PinFlowListener
    }

    /**
     * Assigned by PinComponentProvider in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var twoFaEventHandler: TwoFaEventSender

    override fun onAttach(context: Context) {
        // Resolve the module dependencies from the application and inject this sheet
        val applicationContext = requireContext().applicationContext
        // Fails fast when the application cannot supply module dependencies.
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        // The negated type check also rejects a null result, which reaches the exception with a
        // null class.
        if (dependencies !is PinDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, PinDependencies::class.java)
        }
        // Injection runs before super.onAttach, so the field is set during the rest of the attach
        // work.
        PinComponentProvider.create(dependencies).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnShow()
        // Sent on every view creation, so a recreated view sends it again.
        twoFaEventHandler.sendEvent(
            OnboardingCallbackArgs(
                SettingsSection.PersonalInfoSection,
                PinRequirement.RequiredPinRequirement.RequiredSecurity
            )
        )
        setupButtons()
        observeState()
        // The observer is registered first, so the state produced by this refresh reaches
        // handleState.
        viewModel.dispatchViewAction(TwoFaViewAction.RefreshPinStatus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The delegate inflates with the fragment's own layoutInflater; the passed inflater and
        // container are not used.
        return binding.root
    }

    private fun observeState() {
        viewModel.viewState.state.observe(viewLifecycleOwner) { handleState(it) }
    }

    /**
     * Any state other than Enabled or Disabled leaves the widget's current labels untouched.
     */
    private fun handleState(state: TwoFaViewModel.TwoFaState) {
        if (state == TwoFaViewModel.TwoFaState.Enabled) {
            showDefaultState()
        } else if (state == TwoFaViewModel.TwoFaState.Disabled) {
            showAlternateState()
        }
    }

    /**
     * For Disabled, the shared button label moves to the primary slot.
     */
    private fun showAlternateState() {
        binding.widget.apply {
            primaryButtonMessage = getString(TwoFaStrings.pin_blocked_shared_button)
            secondaryButtonMessage = getString(TwoFaStrings.pin_blocked_alternate_secondary_button)
            subtitle = getString(TwoFaStrings.pin_permanently_blocked_alternate_subtitle)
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
            // Parent callback first, then the presenter action, then dismissal.
            onPrimaryButtonClick = {
                parentListener?.onCancel()
                viewModel.dispatchViewAction(TwoFaViewAction.PermanentBlockedPin)
                dismissSafely()
            }
            // Unlike the primary button, this sends no action to the presenter.
            onSecondaryButtonClick = {
                parentListener?.onBack()
                dismissSafely()
            }
        }
    }

    companion object Launcher {
        /**
         * A null manager makes this a no-op; the class name serves as the fragment tag.
         */
        fun show(manager: FragmentManager?) {
            manager?.let {
                TwoFaPinPermanentBlockBottomSheet().show(it, TwoFaPinPermanentBlockBottomSheet::class.java.name)
            }
        }
    }
}
