/*
 * Accepts STATEMENT_ITEM elements in REGULAR display and creates a new StatementItemCardViewHolder
 * on the given parent.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.StatementItemCardViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class StatementItemElementFactory: ElementViewFactory {
    override fun supports(elementType: String, displayType: String): Boolean {
        // For example, ("STATEMENT_ITEM", "REGULAR") gives true, but the same element with any
        // other display string gives false.
        return elementType == "STATEMENT_ITEM" && displayType == "REGULAR"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return StatementItemCardViewHolder(parent)
    }
}
