/*
 * Inflates the delivery method row with the parent's context and layout params. The false flag
 * leaves the view unattached, so the list can attach it itself.
 */
package lanvito.deliverymethod

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.LanviToMethodBinding

class DeliveryMethodViewHolderFactory : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): DeliveryMethodViewHolder {
        val binding: LanviToMethodBinding =
            LanviToMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return DeliveryMethodViewHolder(binding)
    }
}
