/*
 * Shows a bottom sheet with a fixed image and two fixed texts, and closes it when the close button
 * is tapped. onCreateView only returns binding.root, so that first read of the binding delegate is
 * what inflates the layout. onViewCreated then wires the close button and fills the content.
 */
package br.com.miretec.socialpostreport.presentation.view.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.miretec.socialpostreport.impl.databinding.SocialPostReportErrorDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.resources2.DrawableIds
import app.ui.resources2.StringIds

class SocialPostReportDuplicateErrorDialog : BottomSheetDialogFragment() {

    private val binding: SocialPostReportErrorDialogBinding by viewBinding {
        SocialPostReportErrorDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        bindContent()
    }

    private fun setupClickListeners() {
        with(binding) {

            // This local extension is visible only inside this block, and dismiss() resolves to
            // the fragment, so the whole sheet closes.
            fun View.dismissOnClick(): Unit =
                run { setOnClickListener { dismiss() } }

            closeButton.dismissOnClick()
        }
    }

    private fun bindContent(): Unit = with(binding) {
        // The context is null once the fragment is detached; the image is then cleared instead of
        // the call failing.
        leftImage.setImageDrawable(context?.let { ContextCompat.getDrawable(it, DrawableIds.DRAWABLE_1) })
        priceText.text = getString(StringIds.STRING_2)
        subtitleText.text = getString(StringIds.STRING_1)
    }
}
