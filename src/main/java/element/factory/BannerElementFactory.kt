/*
 * Builds a BannerElementViewHolder for elements whose type is exactly "BANNER". The displayType is
 * ignored, and the action listener is not passed to the holder.
 */
package element.factory

import android.view.ViewGroup
import app.element.holder.BaseElementViewHolder
import app.element.holder.BannerElementViewHolder
import app.element.listener.ElementActionListener

class BannerElementFactory : ElementViewFactory {

    override fun supports(elementType: String, displayType: String): Boolean {
        return elementType == "BANNER"
    }

    override fun createView(parent: ViewGroup, actionHandler: ElementActionListener): BaseElementViewHolder {
        return BannerElementViewHolder(parent)
    }
}
