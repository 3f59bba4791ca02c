/*
 * Inflates the icon-and-text layout with attachToRoot false, so the parent supplies only context
 * and layout params, and wraps the result in a MinimumOrderViewHolder.
 */
package app.network5

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.IconTextBinding

class MinimumOrderViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = IconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MinimumOrderViewHolder(binding)
    }
}
