/*
 * Builds an ActiveCardViewHolder inside the given parent for ACTIVE_CLUB_CARD elements shown in
 * the REGULAR display type.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.ActiveCardViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class ActiveClubCardElementFactory : ElementViewFactory {
    override fun supports(elementType: String, displayType: String): Boolean {
        // Both strings must match exactly, so ACTIVE_CLUB_CARD with any other display type returns
        // false.
        return elementType == "ACTIVE_CLUB_CARD" && displayType == "REGULAR"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return ActiveCardViewHolder(parent)
    }
}
