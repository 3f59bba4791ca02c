/*
 * Builds the without-rating row holder from a freshly inflated binding. The parent is passed so
 * its layout params apply, and attach is false so the caller, not the inflater, adds the view.
 */
package app.merchant.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.AbstractMerchantWithoutRatingBinding

class MerchantItemViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): MerchantItemViewHolder {
        val binding = AbstractMerchantWithoutRatingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MerchantItemViewHolder(binding)
    }
}
