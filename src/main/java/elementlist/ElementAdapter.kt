/*
 * Renders Element models in a RecyclerView, keeping only elements whose component type has a view
 * builder for the adapter's display type. Each distinct component type gets its own view type,
 * whose view is created through ElementViewBuilderRegistry and forced to a fixed width. Binding
 * passes the component data to the view and sends clicks to the current ElementaryScreenView
 * handler.
 */
package elementlist

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.element.holder.BaseElementViewHolder
import app.jaldenix.ElementaryScreenView
import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import element.viewbuilder.ElementViewBuilderRegistry

class ElementAdapter(private val displayType: String, private val elementWidth: Int) :
    ListAdapter<Element, ElementAdapter.ElementViewHolder>(ElementDiffCallback()) {
    /**
     * Grows as new component types appear and is never cleared, so a type keeps the same view type
     * number for the adapter's lifetime.
     */
    private val viewTypeElements = mutableListOf<Element>()

    /**
     * View type is the index of an element with the same component type, so onCreateViewHolder can
     * look up the component type for that view type.
     */
    override fun getItemViewType(position: Int): Int {
        val element = getItem(position)
        val index = viewTypeElements.indexOfFirst { it.component.type == element.component.type }
        if (index >= 0) return index
        // Example: elements of types A, B, A get view types 0, 1, 0.
        viewTypeElements.add(element)
        return viewTypeElements.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder {
        // Works only because getItemViewType returns an index into viewTypeElements; changing
        // that breaks this lookup.
        val element = viewTypeElements[viewType]

        val viewHolder = ElementViewBuilderRegistry.createElementView(
            parent,
            elementType = element.component.type,
            displayType = displayType,
        )
        // Overrides whatever width the builder set; this requires the root view to already have
        // layout params.
        viewHolder.rootView.layoutParams.width = elementWidth
        return ElementViewHolder(viewHolder)
    }

    override fun submitList(list: MutableList<Element>?) {
        // A null list stays null and clears the adapter; unsupported elements are dropped before
        // diffing, so positions refer to the filtered list.
        val newList = list?.fold(mutableListOf<Element>()) { acc, element ->
            if (ElementViewBuilderRegistry.hasViewBuilder(
                    element.component.type,
                    displayType
                )
            ) {
                acc.apply { add(element) }
            } else {
                acc
            }
        }
        super.submitList(newList)
    }

    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        val element = getItem(position)

        holder.bind(element)
    }

    inner class ElementViewHolder(
        private val elementView: BaseElementViewHolder,
    ) : RecyclerView.ViewHolder(elementView.rootView) {
        fun bind(element: Element) {
            elementView.onElementData(element.componentData)
            // Without an action the listener is cleared, so a recycled view keeps no previous click
            // handler.
            element.action?.let { action ->
                elementView.rootView.setOnClickListener {
                    onActionClick(action, it)
                }
            } ?: elementView.rootView.setOnClickListener(null)
        }

        private fun onActionClick(action: ElementAction, view: View) {
            // Does nothing when no handler is set.
            ElementaryScreenView.getHandler()?.onElementAction(action)
        }
    }
}
