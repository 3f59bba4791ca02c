/*
 * Pairs ACTIVE_GAME_PROGRESS elements in REGULAR display with a fresh ActiveGameViewHolder created
 * on the given parent.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.ActiveGameViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class ActiveGameProgressElementFactory: ElementViewFactory {

    override fun supports(elementType: String, displayType: String): Boolean {
        // The comparison is case-sensitive, so "regular" or any other display type returns false.
        return elementType == "ACTIVE_GAME_PROGRESS" && displayType == "REGULAR"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return ActiveGameViewHolder(parent)
    }
}
