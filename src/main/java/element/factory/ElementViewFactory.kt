/*
 * Contract for a factory that reports whether it handles an element type and display type, and
 * builds the matching view holder.
 */
package element.factory

import android.view.ViewGroup
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener

interface ElementViewFactory {

    fun supports(elementType: String, displayType: String): Boolean

    fun createView(parent: ViewGroup, actionHandler: ElementActionListener): BaseElementViewHolder
}
