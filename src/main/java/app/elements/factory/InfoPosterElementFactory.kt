/*
 * Accepts INFO_POSTER elements and returns a new InfoPosterViewHolder built on the given parent.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.InfoPosterViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class InfoPosterElementFactory : ElementViewFactory {
    override fun supports(elementType: String, displayType: String): Boolean {
        // Only elementType decides the match, so the result is the same for every display type.
        return elementType == "INFO_POSTER"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return InfoPosterViewHolder(parent)
    }
}
