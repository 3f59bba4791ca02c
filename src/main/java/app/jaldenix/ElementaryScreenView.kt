/*
 * Builds a vertical RecyclerView that renders rows through a RowAdapter, with 16 dp of horizontal
 * padding and child clipping turned off. submitScreen passes rows to the one adapter that
 * createView attaches. The companion keeps a single action handler, set through setHandler and
 * read through getHandler, and forwards element view factories to the shared builder registry.
 */
package app.jaldenix

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.element.listener.ElementActionListener
import app.rowlist.RowAdapter
import app.ui.dpToPx
import br.com.miretec.elementaryui.framework.row.models.Row
import element.factory.ElementViewFactory
import element.viewbuilder.ElementViewBuilderRegistry

class ElementaryScreenView(context: Context) {
    private val adapter = RowAdapter()

    private val recyclerView = RecyclerView(context)

    private var rows: List<Row>? = null

    fun submitScreen(screen: List<Row>) {
        rows = screen
        adapter.submitList(screen)
    }

    /**
     * Each call sets up and returns the same RecyclerView instance, reapplying its settings.
     */
    fun createView(): View {
        recyclerView.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            clipToPadding = false
            clipChildren = false
            // The dp value is converted once and used for both the left and right padding; the top
            // and bottom padding stay zero.
            dpToPx(16).let {
                setPadding(it, 0, it, 0)
            }
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@ElementaryScreenView.adapter
        }

        return recyclerView
    }

    companion object {
        fun setHandler(handler: ElementActionListener) {
            applyHandler(handler)
        }

        fun registerElementViewBuilder(elementViewBuilder: ElementViewFactory) {
            ElementViewBuilderRegistry.registerViewBuilder(elementViewBuilder)
        }

        /**
         * The handler lives in the companion, so all instances share one handler and each
         * setHandler call replaces it; it stays null until the first call.
         */
        private var handler: ElementActionListener? = null
            private set

        fun getHandler(): ElementActionListener? = handler

        private fun applyHandler(listener: ElementActionListener) {
            handler = listener
        }
    }
}
