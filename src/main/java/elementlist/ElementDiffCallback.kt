package elementlist

import androidx.recyclerview.widget.DiffUtil
import br.com.miretec.elementaryui.framework.element.models.Element

/**
 * Treats no two elements as the same item, so every list update is diffed as removing all old rows
 * and inserting all new ones.
 */
class ElementDiffCallback : DiffUtil.ItemCallback<Element>() {
    override fun areItemsTheSame(oldItem: Element, newItem: Element): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Element, newItem: Element): Boolean {
        return false
    }
}
