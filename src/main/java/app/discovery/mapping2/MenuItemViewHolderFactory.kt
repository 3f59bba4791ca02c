/*
 * Creates a MenuItemViewHolder for each new card view. It inflates the layout under the parent
 * without attaching it and passes the same round-icon adapter provider to every holder.
 */
package app.discovery.mapping2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.MenuItemCardBinding
import dish.ui.AdapterProvider

class MenuItemViewHolderFactory(private val roundIconAdapterFactory: AdapterProvider) : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = MenuItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(binding, roundIconAdapterFactory)
    }
}
