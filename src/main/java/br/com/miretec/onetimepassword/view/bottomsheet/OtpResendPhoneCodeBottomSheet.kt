/*
 * Lets the user resend a phone code by WhatsApp or SMS, or change the phone number, and reports
 * the choice to the parent fragment through OtpResultListener. show creates the sheet with the
 * credential, phone and behavior assigned on the instance, and does nothing when the
 * FragmentManager is null. onViewCreated renders the sheet and then calls expandOnShow.
 * renderState picks the button texts, the credentials and the label from the credential's subtype.
 * setupResendButton binds each button to the credential it should send back. However the sheet
 * closes, onDismiss then tells the parent that a code was requested.
 */
package br.com.miretec.onetimepassword.view.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.designsystem.button.LoadingButton
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding12.ActionsBinding
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import app.feature.ep1.OtpResultListener
import app.resources.ids8.OtpStrings

class OtpResendPhoneCodeBottomSheet : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding { ActionsBinding.inflate(layoutInflater) }
    private val parentListener by lazy { parentFragment as? OtpResultListener }

    private lateinit var otpCredential: OtpCredential
    private lateinit var phone: String
    private var behavior: OtpBehavior = OtpBehavior()

    companion object {
        private fun newInstance(
            phone: String,
            behavior: OtpBehavior,
            otpCredential: OtpCredential
        ): OtpResendPhoneCodeBottomSheet {
            return OtpResendPhoneCodeBottomSheet().apply {
                this.otpCredential = otpCredential
                this.phone = phone
                this.behavior = behavior
            }
        }

        fun show(
            childFragmentManager: FragmentManager?,
            otpCredential: OtpCredential,
            phone: String,
            behavior: OtpBehavior
        ) {
            childFragmentManager?.let {
                newInstance(phone, behavior, otpCredential).show(
                    it,
                    OtpResendPhoneCodeBottomSheet::class.java.name
                )
            }
        }
    }

    private fun renderState() {
        // The current channel is offered first, the other channel as the second option
        when (otpCredential) {
            is OtpCredential.WhatsAppCredential -> {
                // otpCredential is a mutable property, so the when branch does not smart-cast it
                // and each use casts it explicitly.
                setupResendButton(
                    getString(OtpStrings.resendWhatsAppButton),
                    binding.primaryButton,
                    otpCredential as OtpCredential.WhatsAppCredential
                )

                setupResendButton(
                    getString(OtpStrings.resendSmsButton),
                    binding.secondaryButton,
                    (otpCredential as OtpCredential.WhatsAppCredential).toSmsCredential(otpCredential as OtpCredential.WhatsAppCredential)
                )

                binding.firstLabel.text = getTitleText(otpCredential)
            }

            is OtpCredential.SmsCredential -> {
                setupResendButton(
                    getString(OtpStrings.resendSmsButton),
                    binding.primaryButton,
                    otpCredential as OtpCredential.SmsCredential
                )

                setupResendButton(
                    getString(OtpStrings.resendWhatsAppButton),
                    binding.secondaryButton,
                    (otpCredential as OtpCredential.SmsCredential).toWhatsAppCredential(otpCredential as OtpCredential.SmsCredential)
                )

                binding.firstLabel.text = getSubtitleText(otpCredential)
            }

            is OtpCredential.EmailCredential -> {

            }

            OtpCredential.NoCredential -> {

            }
        }

        binding.subtitleText.text = phone

        // Example: the behavior allows editing, but the credential has hasPreCondition set to
        // true, so canChangePhone returns false and the change-phone option is hidden.
        binding.titleText.isVisible = canChangePhone()
        binding.titleText.setOnClickListener {
            // Changing the phone is signalled with onOtpCompleted. Dismissing then adds
            // onCodeRequested through onDismiss.
            parentListener?.onOtpCompleted()
            dismiss()
        }
    }

    private fun canChangePhone() =
        behavior.onFailCanEditInputData && !otpCredential.hasPreCondition

    private fun setupResendButton(
        text: String,
        button: LoadingButton,
        otpCredential: OtpCredential
    ) {
        button.text = text

        // Each button reports its own credential as a non-error result. Dismissing afterwards
        // fires onDismiss as well, so the parent gets onCredentialResult and then onCodeRequested.
        button.setOnClickListener {
            parentListener?.onCredentialResult(otpCredential, isError = false)
            dismiss()
        }
    }

    /**
     * Used for the WhatsApp case; it picks the pre-condition subtitle whenever the credential has
     * a pre-condition.
     */
    private fun getTitleText(otpCredential: OtpCredential) = when (otpCredential.hasPreCondition) {
        true -> getString(OtpStrings.whatsAppPreConditionSubtitle)
        false -> getString(OtpStrings.whatsAppSubtitle)
    }

    /**
     * Used for the SMS case; it makes the same pre-condition choice between the two SMS strings.
     */
    private fun getSubtitleText(otpCredential: OtpCredential) = when (otpCredential.hasPreCondition) {
        true -> getString(OtpStrings.smsPreConditionSubtitle)
        false -> getString(OtpStrings.smsSubtitle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentListener?.onCodeRequested()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderState()
        expandOnShow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }
}
