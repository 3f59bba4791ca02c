/*
 * Builds ActionItemViewHolder instances by inflating HeaderImageBinding from the parent's context.
 */
package actions.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.HeaderImageBinding

class ActionItemViewHolderFactory : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): ActionItemViewHolder {
        // Passing false uses the parent's layout params but leaves attaching the view to the
        // caller.
        val binding: HeaderImageBinding =
            HeaderImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ActionItemViewHolder(binding)
    }
}
