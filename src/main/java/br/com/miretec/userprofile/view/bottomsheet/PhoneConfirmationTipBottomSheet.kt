/*
 * Bottom sheet with a phone-confirmation tip whose subtitle is built from string resources when
 * the view is created. The companion show sets delayCount and withDelay on a new instance before
 * showing it. buildSubtitle reads them to choose a delay message with the count in bold or a plain
 * no-delay message. Both are plain fields, so an instance made without show keeps 0 and false and
 * gets the plain text.
 */
package br.com.miretec.userprofile.view.bottomsheet

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding5.InformationViewSecondaryBinding
import br.com.miretec.R
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class PhoneConfirmationTipBottomSheet : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding { InformationViewSecondaryBinding.inflate(layoutInflater) }

    /**
     * Used both to choose the plural form and as its formatted number.
     */
    private var delayCount = 0
    private var withDelay = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.informationView) {
            subtitleSpannable = buildSubtitle()
            onSecondaryButtonClick = {
                dismissSafely()
            }
        }
    }

    private fun buildSubtitle(): Spannable {
        // Both conditions must hold, so withDelay true with delayCount 0 still gets the plain
        // text.
        return if (withDelay && delayCount > 0) {
            SpannableStringBuilder().append(getString(R.string.credential_delay_start))
                .also { builder ->
                    // The delay count is shown in bold between the start and end texts
                    with(StyleSpan(Typeface.BOLD)) {
                        // Arguments are evaluated left to right, so the start is the length before
                        // the count is appended and the end is the length after. With a 20-char
                        // start text and a 9-char count, the span covers 20 to 29. The exclusive
                        // end keeps the end text from turning bold.
                        builder.setSpan(
                            this,
                            builder.length,
                            builder.append(
                                resources.getQuantityString(
                                    R.plurals.credential_delay_count,
                                    delayCount,
                                    delayCount
                                )
                            ).length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                .append(getString(R.string.credential_delay_end))
        } else {
            SpannableString.valueOf(getString(R.string.credential_without_delay))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    companion object {

        fun show(
            manager: FragmentManager?,
            delayCount: Int,
            withDelay: Boolean
        ) {
            manager?.let {
                PhoneConfirmationTipBottomSheet().also {
                    it.delayCount = delayCount
                    it.withDelay = withDelay
                    // The fields are set before show, so onViewCreated sees them when it builds
                    // the subtitle.
                    it.show(manager, PhoneConfirmationTipBottomSheet::class.java.name)
                }
            }
        }
    }
}
