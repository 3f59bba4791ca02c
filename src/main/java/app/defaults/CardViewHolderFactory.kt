/*
 * Inflates the text divider layout with the parent's context and wraps the binding in the header
 * card view holder.
 */
package app.defaults

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder as BaseCardViewHolder
import app.action.CardViewHolderFactory as BaseCardViewHolderFactory
import app.databinding2.TextDividerBinding

class CardViewHolderFactory : BaseCardViewHolderFactory {

    override fun create(parent: ViewGroup): BaseCardViewHolder {
        // Passing false leaves the view unattached, so the parent only supplies its layout
        // parameters here.
        val view =

            TextDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(view)
    }
}
