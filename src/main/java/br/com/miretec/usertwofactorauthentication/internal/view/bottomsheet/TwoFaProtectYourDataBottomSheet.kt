/*
 * Shows an information sheet asking the user to protect their data, and when its view is created
 * sends a two-factor event for the personal info settings section with a disabled PIN requirement.
 * Injection happens in onAttach ahead of super, so the event sender exists when onViewCreated uses
 * it. The primary button reports a security change to a SecurityListener parent fragment and then
 * dismisses, and the secondary button just dismisses. Showing goes through the companion method,
 * which tags the sheet with its class name.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.InformationViewOtherBinding
import app.auth.callbacks.OnboardingCallbackArgs
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import injection.dependencies
import app.pin.flow.PinRequirement
import app.pin.flow.SecurityListener
import app.pin.flow.SettingsSection
import app.settings.di.TwoFaEventSender
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

class TwoFaProtectYourDataBottomSheet : CoreBottomSheetDialogFragment() {

    /**
     * Assigned by the pin component in onAttach; any access before that fails as an uninitialized
     * lateinit property.
     */
    @Inject
    lateinit var twoFaEventHandler: TwoFaEventSender

    /**
     * Looked up lazily on the first primary click; a missing parent, or one that does not
     * implement SecurityListener, yields null and the notification is skipped.
     */
    private val parentCallback by lazy { parentFragment as? SecurityListener }

    private val binding: InformationViewOtherBinding by viewBinding {
        InformationViewOtherBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        // Dependencies come from the application context and must be injected before attaching
        PinComponentProvider.get(requireContext().applicationContext.dependencies<PinDependencies>()).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnShow()
        // Sent each time the view is created, including when the view is rebuilt, unlike a
        // one-time show event.
        twoFaEventHandler.sendEvent(OnboardingCallbackArgs(SettingsSection.PersonalInfoSection, PinRequirement.DisabledPinRequirement))
        // The listener is notified before the sheet dismisses itself.
        binding.widget.onPrimaryButtonClick = {
            parentCallback?.onSecurityChanged()
            dismissSafely()
        }
        // Dismisses without notifying the parent of any security change.
        binding.widget.onSecondaryButtonClick = { dismissSafely() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager?
        ) {
            // Does nothing if the manager is null; otherwise a new sheet is shown under the
            // class-name tag.
            fragmentManager?.let {
                TwoFaProtectYourDataBottomSheet().show(
                    fragmentManager,
                    TwoFaProtectYourDataBottomSheet::class.java.name
                )
            }
        }
    }
}
