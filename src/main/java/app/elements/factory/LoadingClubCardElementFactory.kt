/*
 * Maps LOADING_CLUB_CARD elements in REGULAR display to a fresh LoadingCardViewHolder on the given
 * parent.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.LoadingCardViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class LoadingClubCardElementFactory : ElementViewFactory {
    override fun supports(elementType: String, displayType: String): Boolean {
        // The display type must be exactly REGULAR, so this card type with any other display type
        // returns false.
        return elementType == "LOADING_CLUB_CARD" && displayType == "REGULAR"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return LoadingCardViewHolder(parent)
    }
}
