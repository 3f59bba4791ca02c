package element.viewbuilder

import android.view.ViewGroup
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import app.jaldenix.ElementaryScreenView
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import element.factory.ElementViewFactory

object ElementViewBuilderRegistry :
    ElementActionListener {

    /**
     * Shared by the whole process and never cleared; registering the same builder twice adds a
     * duplicate entry.
     */
    private val viewBuilders = mutableListOf<ElementViewFactory>()

    /**
     * Method to register a new [elementViewBuilder]
     */
    fun registerViewBuilder(elementViewBuilder: ElementViewFactory) {
        viewBuilders.add(elementViewBuilder)
    }

    /**
     * Method to create a view to the element
     */
    fun createElementView(
        parent: ViewGroup,
        elementType: String,
        displayType: String,
    ): BaseElementViewHolder {
        // first throws NoSuchElementException when no builder supports the pair, so callers should
        // check hasViewBuilder first. Registration order decides which builder wins when several
        // match.
        return viewBuilders.first {
            it.supports(elementType, displayType)
        }.createView(parent, this)
    }

    /**
     * Verify if there is a view builder present to show the dynamic element
     */
    fun hasViewBuilder(elementType: String, displayType: String): Boolean {
        return viewBuilders.any {
            it.supports(elementType, displayType)
        }
    }

    /**
     * Actions are forwarded to the current screen instance and dropped when there is none.
     */
    override fun onElementAction(action: ElementAction) {
        ElementaryScreenView.getHandler()?.onElementAction(action)
    }
}
