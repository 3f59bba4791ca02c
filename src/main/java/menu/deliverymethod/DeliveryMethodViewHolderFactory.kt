/*
 * Creates DeliveryMethodViewHolder instances by inflating BoxedMethodBinding from the parent's
 * context without attaching it to the parent.
 */
package menu.deliverymethod

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.BoxedMethodBinding

class DeliveryMethodViewHolderFactory : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): DeliveryMethodViewHolder {
        val binding = BoxedMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryMethodViewHolder(binding)
    }
}
