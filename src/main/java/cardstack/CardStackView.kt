/*
 * Card list adapter that computes list diffs off the main thread using CardDiffCallback. It routes
 * each card to the registered delegate that claims it, or to the fallback delegate.
 */
package cardstack

import app.card.core.Card2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class CardStackView : AsyncListDifferDelegationAdapter<Card2>(CardDiffCallback()) {

    fun addAdapterDelegates(adapterDelegates: Collection<AdapterDelegate<List<Card2>>>) {
        adapterDelegates.forEach { delegate ->
            delegatesManager.addDelegate(delegate)
        }
    }

    fun setFallbackDelegate(fallbackDelegate: AdapterDelegate<List<Card2>>) {
        delegatesManager.setFallbackDelegate(fallbackDelegate)
    }

    /**
     * A null list clears the adapter; the optional Kotlin callback is wrapped in a Runnable that
     * runs once the new list has been committed.
     */
    fun setItems(list: List<Card2>?, callback: (() -> Unit)?) {
        differ.submitList(list, callback?.let { callback -> Runnable { callback() } })
    }
}
