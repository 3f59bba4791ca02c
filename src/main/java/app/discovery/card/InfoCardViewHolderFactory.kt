/*
 * Creates info card view holders by inflating InfoCardBinding with the parent's context. The view
 * is not attached, which leaves attachment to the parent container.
 */
package app.discovery.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.InfoCardBinding

internal class InfoCardViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = InfoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoCardViewHolder(binding)
    }
}
