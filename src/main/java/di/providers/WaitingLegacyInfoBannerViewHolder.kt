/*
 * Binds a banner card into CardItemBinding views: the text, a left image shown only after loading
 * succeeds, and a right indicator and root click handler present only for a real action. Cards of
 * other types are skipped.
 */
package di.providers

import androidx.core.view.isVisible
import app.action.CardViewHolder
import app.action2.NoneAction
import app.card.core.CardModel
import app.databinding2.CardItemBinding
import imagecallback.ImageLoadCallback
import ui.image.loader.load
import welvibex.WaitingLegacyInfoBannerCard

class WaitingLegacyInfoBannerViewHolder(
    private val binding: CardItemBinding
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val card = cardModel.card as? WaitingLegacyInfoBannerCard ?: return
        val data = card.state

        // Title and subtitle go into their matching views: titleText gets the title and
        // subtitleText the subtitle.
        binding.titleText.text = data.title
        binding.subtitleText.text = data.subtitle

        val imageUrl = data.image
        if (imageUrl != null) {
            binding.imageLeft.load(
                imageUrlType = imageUrl.imageUrlType,
                baseUrl = imageUrl.baseUrl,
                provider = imageUrl.provider,
            ) {
                // The left image is made visible only in onSuccess; on error it keeps whatever
                // visibility it already had.
                setSuccessListener(BannerImageLoadListener(this@WaitingLegacyInfoBannerViewHolder))
            }
        } else {
            binding.imageLeft.isVisible = false
        }

        val action = data.action
        if (action == null || action is NoneAction) {
            binding.imageRight.isVisible = false
            // Clearing the listener stops a holder that was earlier bound to a card with an action
            // from keeping its old click handler.
            binding.root.setOnClickListener(null)
        } else {
            binding.imageRight.isVisible = true

            binding.root.setOnClickListener {
                // The card's action is dispatched before the optional click tracking action.
                dispatch(action)
                data.clickEventAction?.let { dispatch(it) }
            }
        }
    }

    private class BannerImageLoadListener(
        private val holder: WaitingLegacyInfoBannerViewHolder
    ) : ImageLoadCallback {
        override fun onSuccess() {
            holder.binding.imageLeft.isVisible = true
        }

        override fun onError() {
            // No action needed on error
        }
    }

}
