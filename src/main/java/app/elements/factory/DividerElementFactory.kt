/*
 * Creates a DividerViewHolder on the given parent for every DIVIDER element, whatever its display
 * type.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.DividerViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class DividerElementFactory : ElementViewFactory {

    override fun supports(elementType: String, displayType: String): Boolean {
        // Only elementType is compared, so displayType never affects the result.
        return elementType == "DIVIDER"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return DividerViewHolder(parent)
    }
}
