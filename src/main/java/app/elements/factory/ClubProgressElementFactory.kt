/*
 * Matches CLUB_PROGRESS elements in REGULAR display and returns a new ClubProgressViewHolder
 * attached to the given parent.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.ClubProgressViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class ClubProgressElementFactory : ElementViewFactory {
    override fun supports(elementType: String, displayType: String): Boolean {
        // The match is exact, so CLUB_PROGRESS_V2 returns false here and is accepted by
        // ClubProgressV2ElementFactory instead.
        return elementType == "CLUB_PROGRESS" && displayType == "REGULAR"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return ClubProgressViewHolder(parent)
    }

}
