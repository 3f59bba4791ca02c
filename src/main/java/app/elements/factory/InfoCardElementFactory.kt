/*
 * Creates an InfoCardViewHolder on the given parent for INFO_CARD elements of any display type.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.InfoCardViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class InfoCardElementFactory : ElementViewFactory {

    override fun supports(elementType: String, displayType: String): Boolean {
        // displayType is left out of the check, so every display variant of INFO_CARD returns
        // true.
        return elementType == "INFO_CARD"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return InfoCardViewHolder(parent)
    }
}
