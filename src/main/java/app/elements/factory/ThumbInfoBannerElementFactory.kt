/*
 * Matches THUMB_INFO_BANNER elements and returns a fresh ThumbInfoBannerViewHolder built on the
 * given parent.
 */
package app.elements.factory

import android.view.ViewGroup
import app.club.cards.ThumbInfoBannerViewHolder
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import element.factory.ElementViewFactory

class ThumbInfoBannerElementFactory : ElementViewFactory {

    override fun supports(elementType: String, displayType: String): Boolean {
        // Only the element type is compared, so the display type has no effect on whether this
        // factory accepts.
        return elementType == "THUMB_INFO_BANNER"
    }

    override fun createView(
        parent: ViewGroup,
        actionHandler: ElementActionListener
    ): BaseElementViewHolder {
        return ThumbInfoBannerViewHolder(parent)
    }
}
