/*
 * Builds MerchantCardViewHolder instances, inflating the layout against the parent without
 * attaching it, and passes the same dispatcher to every holder it creates.
 */
package app.merchantcard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.RecyclerTextBinding4
import app.imageload.ActionDispatcher

class MerchantCardViewHolderFactory(
    private val merchantItemCardBinder: ActionDispatcher,
) : CardViewHolderFactory {
    /**
     * attachToParent is false because the RecyclerView adds the item view itself.
     */
    override fun create(parent: ViewGroup): CardViewHolder = MerchantCardViewHolder(
        RecyclerTextBinding4.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), merchantItemCardBinder
    )
}
