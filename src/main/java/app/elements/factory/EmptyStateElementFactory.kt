/*
 * Maps EMPTY_STATE elements in REGULAR display to a new EmptyStateCardViewHolder on the given
 * parent.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.EmptyStateCardViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class EmptyStateElementFactory : ElementViewFactory {
    override fun supports(elementType: String, displayType: String): Boolean {
        // Equality is exact, so EMPTY_STATE_V2 is not matched here and goes to
        // EmptyStateV2ElementFactory.
        return elementType == "EMPTY_STATE" && displayType == "REGULAR"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return EmptyStateCardViewHolder(parent)
    }
}
