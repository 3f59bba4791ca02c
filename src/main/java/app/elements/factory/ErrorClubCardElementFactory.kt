/*
 * Builds an ErrorCardViewHolder on the given parent for ERROR_CLUB_CARD elements using the REGULAR
 * display type.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.ErrorCardViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class ErrorClubCardElementFactory : ElementViewFactory {
    override fun supports(elementType: String, displayType: String): Boolean {
        // For example, ("ERROR_CLUB_CARD", "REGULAR") gives true, while the same type with any
        // other display string gives false.
        return elementType == "ERROR_CLUB_CARD" && displayType == "REGULAR"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return ErrorCardViewHolder(parent)
    }
}
