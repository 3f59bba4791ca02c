/*
 * Shows a three-choice bottom sheet configured by TwoFaPhoneValidationArgs, which show stores in
 * the fragment arguments. Injection works as in the email sheet: PinDependencies come from the
 * application context before super.onAttach, or the attach throws. onViewCreated sends one screen
 * event and sets fourthText, both chosen by args.isDoubleOtp. It then wires secondText and
 * thirdText to notify the parent ScreenLifecycle before dismissing, and firstText to dismiss only.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import app.binding.FiveTextViewBinding as TwoFaPhoneValidationBottomSheetBinding
import app.injection.twofa.TwoFaPhoneValidationArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.auth.callbacks.DefaultCallbackArgs
import app.auth.callbacks.PlainCallbackArgs
import validation.argument
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import app.twofa.inject.ScreenLifecycle
import app.resources11.TwoFaStrings
import app.settings.di.TwoFaEventSender
import javax.inject.Inject

/**
 * Bottom sheet offering the code by WhatsApp, by SMS, or cancel; its description text and screen
 * event depend on args.isDoubleOtp.
 */
class TwoFaPhoneValidationBottomSheet : CoreBottomSheetDialogFragment() {

    @Inject
    lateinit var twoFaEventHandler: TwoFaEventSender

    /**
     * Looked up lazily on the first tap and then cached. It is null when the parent fragment is
     * missing or is not a ScreenLifecycle, and in that case both choices only dismiss.
     */
    private val parentListener: ScreenLifecycle? by lazy {
        parentFragment as? ScreenLifecycle
    }

    /**
     * Resolved by the argument delegate. The companion show is the only shown place that puts
     * TwoFaPhoneValidationArgs into the arguments.
     */
    private val args by argument<TwoFaPhoneValidationArgs>()
    private val binding: TwoFaPhoneValidationBottomSheetBinding by viewBinding {
        TwoFaPhoneValidationBottomSheetBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        val applicationContext = requireContext().applicationContext
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        if (dependencies !is PinDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, PinDependencies::class.java)
        }
        PinComponentProvider.create(dependencies).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnShow()
        // Both calls run on every view creation, so a recreated view sends its screen event again
        // and rereads args for the text.
        sendScreenViewEvent()
        updateDescriptionText()

        binding.secondText.setOnClickListener(::onResendClicked)
        binding.thirdText.setOnClickListener(::onChangeNumberClicked)
        binding.firstText.setOnClickListener(::onCancelClicked)
    }

    private fun onResendClicked(view: View) {
        // WhatsApp maps to onScreenHidden and SMS to onScreenShown; the parent decides what each
        // means.
        parentListener?.onScreenHidden()
        dismissSafely()
    }

    /**
     * thirdText lands here. The parent is notified before dismissSafely is called, the same order
     * as for secondText.
     */
    private fun onChangeNumberClicked(view: View) {
        parentListener?.onScreenShown()
        dismissSafely()
    }

    private fun onCancelClicked(view: View) {
        dismissSafely()
    }

    private fun sendScreenViewEvent() {
        if (args.isDoubleOtp) {
            twoFaEventHandler.sendEvent(DefaultCallbackArgs())
        } else {
            twoFaEventHandler.sendEvent(PlainCallbackArgs())
        }
    }

    private fun updateDescriptionText() {
        if (args.isDoubleOtp) {
            binding.fourthText.text = getString(TwoFaStrings.phoneValidationDoubleOtpDescription)
        } else {
            binding.fourthText.text = getString(TwoFaStrings.phoneValidationDescription)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        fun show(manager: FragmentManager?, args: TwoFaPhoneValidationArgs) {
            if (manager != null) {
                // The arguments are attached before show, so the Bundle stays with the fragment
                // and is restored with it when the system recreates the sheet. The class name
                // serves as the fragment tag.
                TwoFaPhoneValidationBottomSheet()
                    .also { it.arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) } }
                    .show(manager, TwoFaPhoneValidationBottomSheet::class.java.name)
            }
        }
    }
}
