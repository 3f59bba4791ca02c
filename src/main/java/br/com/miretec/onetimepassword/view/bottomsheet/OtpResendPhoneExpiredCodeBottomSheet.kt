/*
 * Shows an expired-code sheet for a phone credential. It has one action that resends the same
 * credential and an optional edit option, and both are reported to the parent through
 * OtpResultListener. As in the plain phone resend sheet, show sets the phone, credential and
 * behavior on a new instance only when a FragmentManager is given. onViewCreated renders the sheet
 * and then calls expandOnShow. onDismiss always tells the parent that a code was requested.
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
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding12.ItemBinding
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import app.feature.ep1.OtpResultListener

class OtpResendPhoneExpiredCodeBottomSheet : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding { ItemBinding.inflate(layoutInflater) }
    private val parentListener by lazy { parentFragment as? OtpResultListener }

    private lateinit var phone: String
    private lateinit var otpCredential: OtpCredential
    private var behavior: OtpBehavior = OtpBehavior()

    companion object {
        private fun newInstance(
            phone: String,
            behavior: OtpBehavior,
            otpCredential: OtpCredential
        ): OtpResendPhoneExpiredCodeBottomSheet {
            return OtpResendPhoneExpiredCodeBottomSheet().apply {
                this.phone = phone
                this.otpCredential = otpCredential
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
                newInstance(phone, behavior, otpCredential)
                    .show(
                        it,
                        OtpResendPhoneExpiredCodeBottomSheet::class.java.name
                    )
            }
        }
    }

    private fun renderState() {
        binding.subtitleText.text = phone
        binding.actionButton.setOnClickListener {
            // The unchanged credential goes back flagged isError = true, unlike the non-error
            // results of the plain resend sheet. Dismissing then also fires onCodeRequested
            // through onDismiss.
            parentListener?.onCredentialResult(otpCredential, isError = true)
            dismiss()
        }

        // Visibility here depends on the behavior alone, whatever the credential's hasPreCondition
        // holds.
        binding.titleText.isVisible = behavior.onFailCanEditInputData
        binding.titleText.setOnClickListener {
            // Editing the phone is reported as onOtpCompleted, followed by onCodeRequested from
            // onDismiss.
            parentListener?.onOtpCompleted()
            dismiss()
        }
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
