/*
 * Binds a header element. The title and optional subtitle are rendered through RichTextFormatter,
 * and an optional action button and colored tag are shown or hidden depending on whether the data
 * carries them. Button clicks forward the button's action to the ElementActionListener given at
 * construction. Each optional view is hidden explicitly when its data is absent, so a later bind
 * with less data leaves nothing visible from an earlier one.
 */
package app.element.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.element.listener.ElementActionListener
import br.com.miretec.elementaryui.framework.element.models.ElementActionButton
import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.HeaderElementData
import hi0.HeaderElementBinding
import ui.richtext.RichTextFormatter

class HeaderElementViewHolder(parent: ViewGroup, private val actionHandler: ElementActionListener) :
    BaseElementViewHolder() {

    private val binding = HeaderElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    override val rootView = binding.root

    override fun onElementData(data: ElementData) {
        // Non-header data is ignored, and the views keep whatever they showed before.
        val elementData = (data as? HeaderElementData) ?: return

        with(binding) {
            headerElementTitle.text = RichTextFormatter.format(elementData.title)
            headerElementSubtitle.text = elementData.subtitle?.let {
                RichTextFormatter.format(it)
            }
            // Visibility follows the raw subtitle, so an empty but non-null subtitle still shows
            // the view.
            headerElementSubtitle.isVisible = elementData.subtitle != null
        }

        bindButton(elementData)
        bindTag(elementData)
    }

    private fun onButtonClick(button: ElementActionButton, view: View) {
        actionHandler.onElementAction(button.action)
    }

    private fun bindButton(elementData: HeaderElementData) {
        elementData.button?.let { button ->
            binding.headerElementButton.apply {
                isVisible = true
                text = RichTextFormatter.format(button.title)
                // The listener is replaced on each bind, so clicks send the action of the latest
                // bound button.
                setOnClickListener { view ->
                    onButtonClick(button, view)
                }
            }
        } ?: run {
            binding.headerElementButton.isVisible = false
        }
    }

    private fun bindTag(elementData: HeaderElementData) {
        elementData.tag?.let { tag ->
            binding.tagContainer.apply {
                isVisible = true
                // Color.parseColor throws IllegalArgumentException if the tag color string is not
                // in a recognized color format.
                setCardBackgroundColor(Color.parseColor(tag.color))
            }

            binding.textViewTag.apply {
                isVisible = true
                text = RichTextFormatter.format(tag.text)
            }
        } ?: run {
            binding.tagContainer.isVisible = false
            binding.textViewTag.isVisible = false
        }
    }
}
