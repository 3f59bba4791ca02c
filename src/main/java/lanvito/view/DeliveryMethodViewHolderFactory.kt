/*
 * Inflates the delivery-method binding against the parent without attaching it, as RecyclerView
 * requires, and wraps the binding in a DeliveryMethodViewHolder.
 */
package lanvito.view

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.LanviToMethodBinding

internal class DeliveryMethodViewHolderFactory : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): DeliveryMethodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LanviToMethodBinding.inflate(
            inflater, parent, false
        )
        return DeliveryMethodViewHolder(binding)
    }
}
