/*
 * Implements the price-tag binder by finding the view holder at an adapter position and calling
 * tag methods on it, chosen by its type, inside a coroutine launched on the caller's scope. Only
 * SocialCardViewHolder and SocialPostVideoViewHolder are handled; any other holder type is
 * ignored. Each method returns at once when isEnabled is false. Reset and animate also return
 * while accessibility touch exploration is on, but pause still runs then.
 */
package app.pricetag.ui

import accessibility.isAccessibilityTouchExplorationEnabled
import androidx.recyclerview.widget.RecyclerView
import app.feed.post.SocialPostVideoViewHolder
import app.ui.socialcard.SocialCardViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PriceTagAnimationDefaultBinder : PriceTagAnimationBinder {

    override fun resetPriceTag(position: Int,
                               coroutineScope: CoroutineScope,
                               recyclerView: RecyclerView,
                               isEnabled: Boolean) {
        if (!isEnabled) return
        // No tag animation while touch exploration is active
        if (recyclerView.context.isAccessibilityTouchExplorationEnabled()) return
        coroutineScope.launch {
            // findViewHolderForAdapterPosition returns null when no holder is laid out at that
            // position. A null matches no branch, so nothing happens.
            when (val holder =
                recyclerView.findViewHolderForAdapterPosition(position)) {

                is SocialCardViewHolder -> holder.unbindTag()
                is SocialPostVideoViewHolder -> holder.bindTagListener()
            }
        }
    }

    override fun animatePriceTag(position: Int,
                                 coroutineScope: CoroutineScope,
                                 recyclerView: RecyclerView,
                                 isEnabled: Boolean) {
        if (!isEnabled) return
        // No tag animation while touch exploration is active
        if (recyclerView.context.isAccessibilityTouchExplorationEnabled()) return
        coroutineScope.launch {
            when (val holder =
                recyclerView.findViewHolderForAdapterPosition(position)) {

                is SocialCardViewHolder -> holder.unbind()
                is SocialPostVideoViewHolder -> holder.subscribeTagEvents()
            }
        }
    }

    override fun pausePriceTagAnimation(position: Int,
                                        coroutineScope: CoroutineScope,
                                        recyclerView: RecyclerView,
                                        isEnabled: Boolean) {
        if (!isEnabled) return
        // This method has no touch-exploration check, so video posts can still unsubscribe from
        // tag events while it is on.
        coroutineScope.launch {
            when (val holder =
                recyclerView.findViewHolderForAdapterPosition(position)) {

                is SocialCardViewHolder -> holder.unbindTag()
                is SocialPostVideoViewHolder -> holder.unsubscribeTagEvents()
            }
        }
    }
}
