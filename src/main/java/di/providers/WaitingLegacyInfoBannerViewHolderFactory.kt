/*
 * Inflates CardItemBinding without attaching it to the parent and wraps it in a
 * WaitingLegacyInfoBannerViewHolder.
 */
package di.providers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolderFactory
import app.databinding2.CardItemBinding

class WaitingLegacyInfoBannerViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): WaitingLegacyInfoBannerViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WaitingLegacyInfoBannerViewHolder(binding)
    }

}
