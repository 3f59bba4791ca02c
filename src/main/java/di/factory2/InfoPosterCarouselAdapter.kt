/*
 * Supplies poster items to a RecyclerView and diffs each submitted list with
 * InfoPosterItemDiffCallback. Each holder gets a binding inflated without attaching it to the
 * parent, along with the shared dispatchAction callback. onBindViewHolder passes the holder the
 * item at the given position.
 */
package di.factory2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.action.CardAction
import app.carousel.InfoPosterCarouselItem
import app.databinding2.ImageTextBinding3

class InfoPosterCarouselAdapter(
    private val dispatchAction: (
        action: CardAction,
        position: Int,
        infoPosterItem: InfoPosterCarouselItem
    ) -> Unit
) : ListAdapter<InfoPosterCarouselItem, InfoPosterItemViewHolder>(InfoPosterItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoPosterItemViewHolder {
        val binding = ImageTextBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InfoPosterItemViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: InfoPosterItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
