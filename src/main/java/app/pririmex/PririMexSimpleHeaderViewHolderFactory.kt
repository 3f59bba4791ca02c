/*
 * Creates header view holders by inflating the three-text layout against the parent group.
 */
package app.pririmex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.TripleTextBinding

class PririMexSimpleHeaderViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing the parent gives the inflated root its layout params, and false leaves attaching
        // the view to the caller.
        val binding = TripleTextBinding.inflate(inflater, parent, false)
        return PririMexSimpleHeaderViewHolder(binding)
    }
}
