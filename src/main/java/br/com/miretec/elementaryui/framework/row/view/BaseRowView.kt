/*
 * Base for row views that show elements in a RecyclerView. Subclasses call setupCarousel to attach
 * a layout manager and a new ElementAdapter, then refill carouselChildren and submit it.
 * elementAdapter is lateinit, so setupCarousel must run before it is used.
 */
package br.com.miretec.elementaryui.framework.row.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rows.binding.RowElementsBinder
import br.com.miretec.elementaryui.framework.element.models.Element
import elementlist.ElementAdapter

abstract class BaseRowView(
  context: Context,
) : RecyclerView(context), RowElementsBinder {
  protected val carouselChildren: MutableList<Element> = mutableListOf()
  protected lateinit var elementAdapter: ElementAdapter


  /**
   * Clears every existing decoration first, so through this method the view holds at most one
   * decoration at a time.
   */
  override fun addItemDecoration(decor: ItemDecoration) {
    while (itemDecorationCount > 0) {
      removeItemDecorationAt(0)
    }
    super.addItemDecoration(decor)
  }

  fun replaceItemDecorations(decorations: List<ItemDecoration>) {
    repeat(this.itemDecorationCount) {
      removeItemDecorationAt(0)
    }

    // Calls super directly to skip the clearing override, so all the given decorations stay
    // attached together.
    decorations.forEach {
      super.addItemDecoration(it)
    }
  }

  protected fun setupCarousel(
    containerLayoutManager: LayoutManager,
    displayType: String,
    elementWidth: Int
  ) {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    layoutManager = containerLayoutManager
    elementAdapter = ElementAdapter(displayType, elementWidth)
    this.adapter = elementAdapter
  }
}
