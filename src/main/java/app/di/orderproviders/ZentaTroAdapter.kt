/*
 * Turns carousel items into card views for a RecyclerView. onCreateViewHolder inflates one binding
 * per holder and wraps it, and onBindViewHolder then fills that holder with the item at its
 * position.
 */
package app.di.orderproviders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.action.CardAction
import app.databinding2.LottieStatusBinding
import app.favorite.lottie.FavoriteAnimationBinder
import favorites2.FavoriteContent
import app.mellazo.ZentaTroCarouselItem

/**
 * Lists carousel items and diffs updates with ZentaTroDiffCallback; every holder shares
 * the same action callbacks and animation binder.
 */
class ZentaTroAdapter(
    private val dispatchAction: (CardAction, Int, ZentaTroCarouselItem) -> Unit,
    private val dispatchFavoriteAction: (FavoriteContent) -> Unit,
    private val favoriteCardAnimationBinder:FavoriteAnimationBinder
) : ListAdapter<ZentaTroCarouselItem, ZentaTroCardViewHolder>(ZentaTroDiffCallback()) {

    /**
     * Every holder is built the same way, since viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZentaTroCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = LottieStatusBinding.inflate(inflater, parent, false)
        return ZentaTroCardViewHolder(binding, dispatchAction, dispatchFavoriteAction,favoriteCardAnimationBinder)
    }

    override fun onBindViewHolder(holder: ZentaTroCardViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to ListAdapter, so what is bound
        // follows the diffed contents.
        holder.bind(getItem(position))
    }
}
