/*
 * Binds a ClubProgressCardElementData element into a PriceBinding layout. The layout shows the
 * title, an optional description, the expiration and acquired texts, and a progress bar tinted
 * from the data's color string.
 */
package app.club.cards

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.bindingRootContext
import br.com.miretec.garrorex.elementaryui.ClubProgressCardElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import app.binding4.PriceBinding
import clubresources.R
import app.element.holder.BaseElementViewHolder
import ui.richtext.RichTextFormatter

class ClubProgressViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = PriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    private fun bindProgress(data: ClubProgressCardElementData) {
        binding.progress.progressTintList = ColorStateList.valueOf(
            try {
                // A null color becomes an empty string, which parseColor rejects like any
                // malformed value. Both cases land in the catch and use the fallback color.
                Color.parseColor(data.progress.color ?: "")
            } catch (e: Exception) {
                ContextCompat.getColor(bindingRootContext(binding), R.color.color_progress_fallback)
            }
        )

        binding.footer.text =
            RichTextFormatter.format(data.progress.caption)

        // The fractional value is scaled by 100 and truncated, so 0.999 yields 99.
        binding.progress.progress = (data.progress.value * 100).toInt()
    }

    override fun onElementData(data: ElementData) {
        if (data !is ClubProgressCardElementData) return

        with(binding) {
            note.text = RichTextFormatter.format(data.title)
            // An empty description collapses the value view: isVisible false means GONE, not
            // INVISIBLE.
            if (data.description.isEmpty()) {
                value.isVisible = false
            } else {
                value.isVisible = true
                value.text = RichTextFormatter.format(data.description)
            }
            label.text = RichTextFormatter.format(data.expiration)
            name.text = RichTextFormatter.format(data.acquired)
        }

        bindProgress(data)
    }

    override val rootView: View get() = binding.root
}
