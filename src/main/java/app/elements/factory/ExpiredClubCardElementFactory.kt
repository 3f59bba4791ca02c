/*
 * Pairs EXPIRED_CLUB_CARD elements in REGULAR display with a new ExpiredCardViewHolder on the
 * given parent.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.ExpiredCardViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class ExpiredClubCardElementFactory : ElementViewFactory {
    override fun supports(elementType: String, displayType: String): Boolean {
        // Both checks must pass, and because they are case-sensitive, "expired_club_card" returns
        // false.
        return elementType == "EXPIRED_CLUB_CARD" && displayType == "REGULAR"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return ExpiredCardViewHolder(parent)
    }
}
