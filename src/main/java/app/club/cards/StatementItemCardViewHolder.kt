/*
 * Binds a statement entry with title, date and price texts plus an optional colored tag.
 * onElementData fills the three texts and then calls bindTag, which shows or hides the tag text
 * and its container together.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.colors.parseColorOrNull
import app.databinding.StatementCardBinding
import app.element.holder.BaseElementViewHolder
import br.com.miretec.garrorex.elementaryui.StatementItemCardElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import ui.richtext.RichTextFormatter

class StatementItemCardViewHolder(parent: ViewGroup) : BaseElementViewHolder() {
    private val binding = StatementCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override val rootView: View get() = binding.root

    override fun onElementData(data: ElementData) {
        val elementsData = data as? StatementItemCardElementData ?: return
        // The view names do not follow the data fields: title goes to actionText, date to
        // titleText and price to subtitleText.
        binding.actionText.text = RichTextFormatter.format(elementsData.title)
        binding.titleText.text = RichTextFormatter.format(elementsData.date)
        binding.subtitleText.text = RichTextFormatter.format(elementsData.price)

        bindTag(elementsData)
    }

    private fun bindTag(elementsData: StatementItemCardElementData) {
        elementsData.tag?.let {
            // Both views are made visible again here because a bind without a tag leaves them
            // hidden.
            binding.tagContainer.isVisible = true
            binding.tag.isVisible = true
            // An unparsable tag color leaves the container's previous background in place while
            // the new text is still shown.
            parseColorOrNull(it.color)?.let(binding.tagContainer::setBackgroundColor)
            binding.tag.text = RichTextFormatter.format(it.text)
        } ?: run {
            // With no tag, both the tag text and tagContainer are hidden.
            binding.tag.isGone = true
            binding.tagContainer.isGone = true
        }
    }
}
