/*
 * Shows a bottom sheet, stretched to fill the screen, with a fixed image and two fixed texts, and
 * dismisses it when the title is tapped. The binding is stored in onCreateView and read in
 * onViewCreated, so those lifecycle calls must run in that order before the views are filled.
 */
package br.com.miretec.socialpostreport.presentation.view.grateful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import databinding3.BannerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.resources2.DrawableIds
import app.ui.resources2.StringIds

class SocialPostReportGratefulDialog : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BannerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BannerBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    /**
     * This runs on every start, after the dialog exists, and makes the window fill the screen in
     * both directions; a null dialog or window just skips the resize.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog

        if (dialog != null) {
            val window = dialog.window

            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
    }

    private fun bindViews(res: BannerBinding): Unit = with(res) {
        leftImage.setImageDrawable(context?.let { ContextCompat.getDrawable(it, DrawableIds.DRAWABLE_2) })
        priceText.text = getString(StringIds.STRING_4)
        subtitleText.text = getString(StringIds.STRING_3)

        // dismiss() refers to the fragment, and here the title text, not a button, is what closes
        // the sheet.
        fun View.dismissOnClick(): Unit = setOnClickListener { dismiss() }
        titleText.dismissOnClick()
    }
}
