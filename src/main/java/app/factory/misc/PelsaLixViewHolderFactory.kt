/*
 * Builds one PelsaLixCardViewHolder per call, inflating RecyclerTextBinding4 into parent without
 * attaching it, since RecyclerView attaches the view itself.
 */
package app.factory.misc

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.RecyclerTextBinding4

class PelsaLixViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerTextBinding4.inflate(inflater, parent, false)
        return PelsaLixCardViewHolder(binding)
    }
}
