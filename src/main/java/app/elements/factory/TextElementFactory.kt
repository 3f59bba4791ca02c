/*
 * Creates a TextViewHolder on the given parent for TEXT_ELEMENT elements, whatever their display
 * type.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.TextViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class TextElementFactory: ElementViewFactory {

    override fun supports(elementType: String, displayType: String): Boolean {
        // Because displayType is ignored, every display variant of TEXT_ELEMENT is accepted.
        return elementType == "TEXT_ELEMENT"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return TextViewHolder(parent)
    }
}
