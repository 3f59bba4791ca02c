/*
 * Creates MenuItemViewHolder instances by inflating FourTextBinding against the given parent.
 */
package menu.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.FourTextBinding

internal class MenuItemViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): MenuItemViewHolder {
        // The parent supplies the context and layout parameters, and false leaves attaching the
        // view to the caller.
        val binding = FourTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(binding)
    }
}
