/*
 * Creates a delivery method view holder by inflating its binding with the parent's context and
 * layout params, but without attaching the view to the parent.
 */
package groceries.deliverymethod

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.LanviToMethodBinding

internal class DeliveryMethodViewHolderFactory : ViewHolderFactory {
  public override fun createViewHolder(parent: ViewGroup): DeliveryMethodViewHolder {
    val context = parent.getContext()
    val inflater = LayoutInflater.from(context)
    val binding = LanviToMethodBinding.inflate(inflater, parent, false)
    return DeliveryMethodViewHolder(binding)
  }
}
