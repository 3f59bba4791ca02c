/*
 * Builds a MessageCardViewHolder on the given parent for MESSAGE_CARD elements shown in REGULAR
 * display.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.MessageCardViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class MessageCardElementFactory : ElementViewFactory {
    override fun supports(elementType: String, displayType: String): Boolean {
        // Both exact comparisons must hold, so a MESSAGE_CARD with a non-REGULAR display type is
        // rejected.
        return elementType == "MESSAGE_CARD" && displayType == "REGULAR"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return MessageCardViewHolder(parent)
    }
}
