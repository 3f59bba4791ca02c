/*
 * Binds a divider element by resizing a spacer. Other element types are ignored, and the spacer's
 * height comes from the element's size, converted through the px extension.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.element.holder.BaseElementViewHolder
import app.ui.attrs.setHeight
import br.com.miretec.garrorex.elementaryui.DividerElementData
import br.com.miretec.designsystem.px
import br.com.miretec.elementaryui.framework.element.models.ElementData

class DividerViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = app.binding4.SpacerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    override fun onElementData(data: ElementData) {
        val divider = data as? DividerElementData ?: return
        binding.spacer.setHeight(divider.size.px)
    }

    override val rootView: View
        get() = binding.root
}
