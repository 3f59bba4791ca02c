/*
 * Accepts CLUB_PROGRESS_V2 elements in REGULAR display and builds a ClubProgressCardViewHolder for
 * them.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.ClubProgressCardViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class ClubProgressV2ElementFactory: ElementViewFactory {

    override fun supports(elementType: String, displayType: String): Boolean {
        return elementType == "CLUB_PROGRESS_V2" && displayType == "REGULAR"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        // This is the only factory in this group that passes the actionHandler it receives on to
        // the holder it creates.
        return ClubProgressCardViewHolder(parent, actionHandler)
    }
}
