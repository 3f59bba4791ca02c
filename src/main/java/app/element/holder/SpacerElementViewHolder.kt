/*
 * Sizes a spacer element by setting the root view's height to px of the data's size. Other element
 * types are ignored.
 */
package app.element.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.designsystem.px
import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.SpacerElementData
import hi0.SpacerElementBinding

class SpacerElementViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = SpacerElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    override val rootView = binding.root

    override fun onElementData(data: ElementData) {
        val elementData = (data as? SpacerElementData) ?: return

        // Only the existing layout params height is changed; the width and other params stay as
        // inflated.
        binding.root.layoutParams.height = elementData.size.px
    }
}
