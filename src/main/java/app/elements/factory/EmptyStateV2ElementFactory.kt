/*
 * Accepts EMPTY_STATE_V2 elements and returns a fresh EmptyStateCardV2ViewHolder created on the
 * given parent.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.EmptyStateCardV2ViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class EmptyStateV2ElementFactory : ElementViewFactory {
    override fun supports(elementType: String, displayType: String): Boolean {
        // Unlike EMPTY_STATE, this type is accepted with any display type because displayType is
        // not checked.
        return elementType == "EMPTY_STATE_V2"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return EmptyStateCardV2ViewHolder(parent)
    }
}
