/*
 * Shows a message card with rich text and an optional background color. The color is applied only
 * when the color string parses.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding4.ErrorSummaryBinding as SummaryMessageCardBinding
import app.colors.parseColorOrNull
import app.element.holder.BaseElementViewHolder
import br.com.miretec.garrorex.elementaryui.MessageCardElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import ui.richtext.RichTextFormatter

class MessageCardViewHolder(parent: ViewGroup) : BaseElementViewHolder() {
    private val binding = SummaryMessageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override val rootView: View get() = binding.root

    override fun onElementData(data: ElementData) {
        val elementsData = data as? MessageCardElementData ?: return
        binding.messageView.text = RichTextFormatter.format(elementsData.text)
        // When parsing gives null, setBackgroundColor is skipped, so the container keeps the color
        // it already had, whether from the layout or from an earlier bind.
        parseColorOrNull(elementsData.backgroundColor)?.let(binding.container::setBackgroundColor)
    }
}
