/*
 * Builds a HeaderElementViewHolder for elements whose type is exactly "HEADER". The displayType is
 * ignored. Unlike the banner and spacer factories, it passes the action listener on to the holder.
 */
package element.factory

import android.view.ViewGroup
import app.element.holder.BaseElementViewHolder
import app.element.holder.HeaderElementViewHolder
import app.element.listener.ElementActionListener

class HeaderElementFactory : ElementViewFactory {

    override fun supports(elementType: String, displayType: String): Boolean {
        return elementType == "HEADER"
    }

    override fun createView(parent: ViewGroup, actionHandler: ElementActionListener): BaseElementViewHolder {
        return HeaderElementViewHolder(parent, actionHandler)
    }
}
