/*
 * Builds CardViewHolder instances by inflating the image binding with the parent only for layout
 * parameters, leaving attachment to the caller.
 */
package home.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.ImageBinding3

class CardViewHolderFactory : app.action.CardViewHolderFactory {

    override fun create(parent: ViewGroup): app.action.CardViewHolder {
        val binding = ImageBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }
}
