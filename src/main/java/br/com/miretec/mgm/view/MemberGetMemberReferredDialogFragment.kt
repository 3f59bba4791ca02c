/*
 * Shows a dialog built from four strings passed in through fragment arguments: a footer with the
 * voucher value coloured, a subtitle, and a title that either copies a code or just closes. The
 * companion show method packs the strings into a Bundle and displays the fragment, and the lazy
 * fields read them back when the view is created. When a code is present, tapping the title copies
 * it to the clipboard, dismisses the dialog and notifies the host activity if it is a
 * ShareSelectListener.
 */
package br.com.miretec.mgm.view

import android.content.ClipData
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import resources.ErrorStrings as MgmStrings
import mgm.R
import app.databinding.layouts2.AbstractSheetBinding
import app.memberget.di.ShareSelectListener
import app.ui.colorSubstring
import app.ui.attrs.ClipboardUtils
import app.ui.attrs.hideKeyboardInFragment

class MemberGetMemberReferredDialogFragment : DialogFragment() {

    /**
     * Each lazy field is read on first use in onCreateView, after show has set arguments, and is
     * null if its key is missing.
     */
    private val referredVoucherValue by lazy { arguments?.getString(DIALOG_REFERRED_VOUCHER_VALUE) }
    private val title by lazy { arguments?.getString(DIALOG_TITLE) }
    private val description by lazy { arguments?.getString(DIALOG_DESCRIPTION) }
    private val mgmCode by lazy { arguments?.getString(DIALOG_MGM_CODE) }

    companion object {
        private const val DIALOG_TITLE = "DIALOG_TITLE"
        private const val DIALOG_DESCRIPTION = "DIALOG_DESCRIPTION"
        private const val DIALOG_REFERRED_VOUCHER_VALUE = "DIALOG_REFERRED_VOUCHER_VALUE"
        private const val DIALOG_MGM_CODE = "DIALOG_MGM_CODE"

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            description: String,
            referredVoucherValue: String,
            mgmCode: String?
        ) {
            // Arguments are set before show so they survive the fragment being recreated.
            val dialog = MemberGetMemberReferredDialogFragment().apply {
                val args = Bundle()

                args.putString(DIALOG_TITLE, title)
                args.putString(DIALOG_DESCRIPTION, description)
                args.putString(DIALOG_REFERRED_VOUCHER_VALUE, referredVoucherValue)
                args.putString(DIALOG_MGM_CODE, mgmCode)

                arguments = args
            }
            dialog.show(fragmentManager, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No title bar is requested first, because a window feature must be requested before the
        // window content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val binding = AbstractSheetBinding.inflate(inflater)

        // The footer is set only when both title and voucher value are present, otherwise it is
        // cleared to null; the voucher value is the substring given the R.color.layout colour.
        binding.footerText.text = if (title != null && referredVoucherValue != null) {
            (title.orEmpty() + referredVoucherValue.orEmpty()).run {
                SpannableString(
                    colorSubstring(
                        referredVoucherValue.orEmpty(),
                        ContextCompat.getColor(binding.root.context, R.color.layout)
                    )
                )
            }
        } else null

        binding.subtitleText.text = description

        // Without a code, the title keeps its layout text and only closes the dialog.
        if (mgmCode != null) {
            binding.titleText.text = getString(MgmStrings.copyCodeButton)
            // mgmCode is a lazy val that cannot be smart-cast, so !! is used; its value is fixed
            // and was checked non-null just above.
            binding.titleText.setOnClickListener { copyVoucherAndDismiss(mgmCode!!, it) }
        } else {
            binding.titleText.setOnClickListener { onDismissClick(it) }
        }

        binding.actionButton.setOnClickListener { onCloseClick(it) }
        return binding.root
    }

    /**
     * Hides the keyboard before dismissing; all three click handlers end here.
     */
    fun dismissFragment() {
        hideKeyboardInFragment()
        dismiss()
    }

    private fun copyVoucherAndDismiss(mgmCode: String, v: View?) {
        // With no context the manager is null and the copy is skipped, but dismissal and the
        // listener callback still run.
        val manager = this.context?.let { ClipboardUtils.getClipboardManager(it) }
        val data = android.content.ClipData.newPlainText("voucher", mgmCode)
        manager?.setPrimaryClip(data)

        this.dismissFragment()
        // The callback runs after dismiss has been requested, and only if the host activity
        // implements ShareSelectListener.
        if (activity is ShareSelectListener) {
            (activity as ShareSelectListener).onSelect(mgmCode)
        }
    }

    private fun onDismissClick(v: View?) {
        this.dismissFragment()
    }

    private fun onCloseClick(v: View?) {
        this.dismissFragment()
    }
}
