/*
 * Inflates the card binding without attaching it to the parent, then wraps it in a view holder.
 */
package app.obrorio

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.MaterialCardBinding

class ObroRioViewHolderFactory : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): ObroRioViewHolder {
        val binding = MaterialCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ObroRioViewHolder(binding)
    }
}
