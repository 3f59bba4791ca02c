/*
 * Builds a SpacerElementViewHolder for elements whose type is exactly "SPACER". The displayType is
 * ignored, and the action listener is not passed to the holder.
 */
package element.factory

import android.view.ViewGroup
import app.element.holder.BaseElementViewHolder
import app.element.holder.SpacerElementViewHolder
import app.element.listener.ElementActionListener

class SpacerElementFactory : ElementViewFactory {

    override fun supports(elementType: String, displayType: String): Boolean {
        return elementType == "SPACER"
    }

    override fun createView(parent: ViewGroup, actionHandler: ElementActionListener): BaseElementViewHolder {
        return SpacerElementViewHolder(parent)
    }
}
