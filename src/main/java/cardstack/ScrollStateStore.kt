/*
 * Remembers the scroll state of layout managers inside recycler view holders, keyed by an item id,
 * so a holder bound again to the same id resumes where it was. restoreViewState applies any saved
 * state and registers the holder as visible. saveViewState stores one holder's state and
 * unregisters it. saveAllStates snapshots every holder still registered, and clearAll drops
 * everything.
 */
package cardstack

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.action.LayoutManagerProvider
import java.lang.ref.WeakReference

class ScrollStateStore {

    private val pendingStates: HashMap<String?, Parcelable?> = hashMapOf()

    private data class Item(val id: String?, val reference: WeakReference<LayoutManagerProvider>)

    /**
     * Keyed by holder hashCode and holding the provider weakly, so a discarded holder is not kept
     * alive and saveAllStates skips cleared references.
     */
    private val visibleScrollableViews: HashMap<Int, Item> = hashMapOf()

    fun clearAll() {
        pendingStates.clear()
        visibleScrollableViews.clear()
    }

    fun restoreViewState(holder: RecyclerView.ViewHolder, id: String?) {
        val layoutManagerProvider = holder as? LayoutManagerProvider

        /**
         * Restore scroll state for adapter view
         */
        layoutManagerProvider?.getLayoutManager()?.let { layoutManager ->
            pendingStates[id]?.let { state ->
                layoutManager.onRestoreInstanceState(state)
            } // When no state has been recorded yet, scroll to top
                ?: layoutManager.scrollToPosition(0)
        }

        if (layoutManagerProvider is LayoutManagerProvider) {
            visibleScrollableViews[holder.hashCode()] = Item(
                id = id,
                reference = WeakReference(layoutManagerProvider)
            )
        } else visibleScrollableViews.remove(holder.hashCode())
    }

    fun saveAllStates() {
        visibleScrollableViews.forEach { viewItem ->
            viewItem.value.reference.get()?.let { layoutManagerProvider ->
                pendingStates[viewItem.value.id] = layoutManagerProvider.getLayoutManager()?.onSaveInstanceState()
            }
        }
    }

    fun saveViewState(holder: RecyclerView.ViewHolder, id: String?) {
        val layoutManagerProvider = holder as? LayoutManagerProvider

        layoutManagerProvider?.getLayoutManager()?.let { layoutManager ->
            val state: Parcelable? = layoutManager.onSaveInstanceState()
            pendingStates.put(id, state)
        }

        // Removed even when the holder has no layout manager, so saveAllStates stops tracking a
        // holder once it is unbound.
        visibleScrollableViews.remove(holder.hashCode())
    }
}
