/*
 * Shows a single rich-text message on a container whose background is set on every bind, using
 * white when the color cannot be parsed.
 */
package app.club.cards

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding4.SimpleCardBinding
import app.colors.parseColorOrNull
import app.element.holder.BaseElementViewHolder
import br.com.miretec.garrorex.elementaryui.TextElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import ui.richtext.RichTextFormatter

class TextViewHolder(parent: ViewGroup) : BaseElementViewHolder() {
    private val binding = SimpleCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override val rootView: View get() = binding.root

    override fun onElementData(data: ElementData) {
        // Other data types return early, so neither the text nor the color changes.
        val elementsData = data as? TextElementData ?: return
        // Unlike MessageCardViewHolder, the background below is always assigned, so a card never
        // keeps the color from an earlier bind.
        binding.titleText.text = RichTextFormatter.format(elementsData.text)

        // Invalid or empty color strings fall back to white
        binding.container.setBackgroundColor(
            parseColorOrNull(elementsData.backgroundColor) ?: Color.parseColor("#FFFFFF")
        )

    }
}
