/*
 * Shows a bottom sheet telling the user that an email code was not received or has expired, then
 * passes the user's choice back to the parent fragment. The companion's show builds the sheet and
 * sets its type, email and behavior directly on the instance. It shows nothing when the
 * FragmentManager is null. onViewCreated then calls renderState, which fills the texts and wires
 * the clicks. Every listener call goes through parentListener, which is null when the parent
 * fragment does not implement OtpFlowListener, so those calls then do nothing. However the sheet
 * closes, it ends in onDismiss, which asks the parent to retry.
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
import app.databinding12.SummaryBinding
import auth.otp.OtpBehavior
import app.feature.ep1.OtpFlowListener
import app.resources.ids8.OtpStrings

class OtpResendEmailCodeBottomSheet : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding { SummaryBinding.inflate(layoutInflater) }
    private val parentListener by lazy { parentFragment as? OtpFlowListener }

    private var resendType: ResendType? = null
    private var behavior: OtpBehavior = OtpBehavior()
    private var email: String? = null

    companion object {
        fun show(childFragmentManager: FragmentManager?, type: ResendType, email: String, behavior: OtpBehavior) {
            childFragmentManager?.let {
                newInstance(type, email, behavior).show(it, OtpResendEmailCodeBottomSheet::class.java.name)
            }
        }

        private fun newInstance(type: ResendType, email: String, behavior: OtpBehavior) : OtpResendEmailCodeBottomSheet {
            return OtpResendEmailCodeBottomSheet().apply {
                resendType = type
                this.email = email
                this.behavior = behavior
            }
        }
    }

    private fun renderState() {
        // A null resendType leaves both labels with whatever the layout holds; only the email text
        // and the click handlers are set.
        when (resendType) {
            ResendType.NOT_RECEIVED -> {
                showNotReceivedTexts()
            }
            ResendType.EXPIRED_CODE -> {
                showExpiredTexts()
            }
            null -> {
            }
        }

        binding.subtitleText.text = email
        // titleText acts as the edit option, shown only when the behavior allows editing input
        // data after a failure.
        binding.titleText.isVisible = behavior.onFailCanEditInputData
        binding.actionButton.setOnClickListener {
            // Loading is switched on only for an expired code. Because dismiss then runs
            // onDismiss, the parent receives setLoading followed by onRetry.
            parentListener?.setLoading((resendType == ResendType.EXPIRED_CODE))
            dismiss()
        }

        binding.titleText.setOnClickListener {
            // Choosing to edit also ends in onRetry through onDismiss, after onClose.
            parentListener?.onClose()
            dismiss()
        }
    }

    private fun showExpiredTexts() {
        binding.secondLabel.text = getString(OtpStrings.emailExpiredCodeTitle)
        binding.firstLabel.text = getString(OtpStrings.emailExpiredCodeSubtitle)
    }

    private fun showNotReceivedTexts() {
        binding.secondLabel.text = getString(OtpStrings.emailNotReceivedTitle)
        binding.firstLabel.text = getString(OtpStrings.emailNotReceivedSubtitle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentListener?.onRetry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    enum class ResendType {
        NOT_RECEIVED,
        EXPIRED_CODE
    }
}
