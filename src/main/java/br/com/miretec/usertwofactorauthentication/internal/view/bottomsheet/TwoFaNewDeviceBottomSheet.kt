/*
 * Shows an information sheet for a new-device case, and when its view is created sends a
 * two-factor event naming the personal info settings section with a required PIN entry.
 * Dependencies are injected in onAttach before super runs, so twoFaEventHandler is ready by
 * onViewCreated. The primary button asks a Refreshable parent fragment to refresh and then
 * dismisses, while the secondary button only dismisses. The companion show method creates the
 * sheet and tags it with the class name.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.InformationViewOnlyBinding
import app.auth.callbacks.OnboardingCallbackArgs
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import injection.dependencies
import app.pin.flow.PinRequirement
import app.pin.flow.Refreshable
import app.pin.flow.SettingsSection
import app.settings.di.TwoFaEventSender
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

class TwoFaNewDeviceBottomSheet : CoreBottomSheetDialogFragment() {

    /**
     * Filled by the pin component injection in onAttach; reading it before that throws because the
     * lateinit property is uninitialized.
     */
    @Inject
    lateinit var twoFaEventHandler: TwoFaEventSender

    /**
     * Evaluated once, on the first primary click; it is null when there is no parent fragment or
     * the parent is not Refreshable, and then the refresh is skipped.
     */
    private val parentCallback by lazy { parentFragment as? Refreshable }
    private val binding: InformationViewOnlyBinding by viewBinding {
        InformationViewOnlyBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        // Dependencies come from the application context and must be injected before attaching
        PinComponentProvider.get(requireContext().applicationContext.dependencies<PinDependencies>()).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnShow()
        // Runs on every view creation, so the event goes out again whenever the view is rebuilt,
        // not only on the first show.
        twoFaEventHandler.sendEvent(OnboardingCallbackArgs(SettingsSection.PersonalInfoSection, PinRequirement.RequiredPinRequirement.RequiredPinEntry))
        // The parent refresh runs before the sheet dismisses itself.
        binding.informationView.onPrimaryButtonClick = {
            parentCallback?.refresh()
            dismissSafely()
        }
        // Secondary button closes the sheet without refreshing the parent.
        binding.informationView.onSecondaryButtonClick = { dismissSafely() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager?
        ) {
            // A null manager means nothing is shown; the class-name tag lets findFragmentByTag
            // locate the sheet.
            fragmentManager?.let {
                TwoFaNewDeviceBottomSheet().show(
                    fragmentManager,
                    TwoFaNewDeviceBottomSheet::class.java.name
                )
            }
        }
    }
}
