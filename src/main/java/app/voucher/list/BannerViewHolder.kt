/*
 * Binds a banner card data model into the banner view of an inflated card layout, handing card
 * events to the supplied listener.
 */
package app.voucher.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding8.BannerCardBinding
import banner.model.BannerCardDataModel
import br.com.miretec.designsystem.toPx
import cardevents.CardEventListener

class BannerViewHolder(
    private val binding: BannerCardBinding,
    private val callback: CardEventListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(bannerCardDataModel: BannerCardDataModel) {
        binding.banner.bind(bannerCardDataModel, callback, 0.toPx())
    }
}
