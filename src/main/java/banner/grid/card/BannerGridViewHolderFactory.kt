/*
 * Creates banner grid view holders by inflating the image-and-text layout with the parent's
 * context.
 */
package banner.grid.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolderFactory
import app.databinding2.ImageTextBinding

internal class BannerGridViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): BannerGridCardViewHolder {
        return LayoutInflater.from(parent.context).run {
            // attachToRoot is false because the list attaches the holder's view to the parent
            // itself.
            val binding = ImageTextBinding.inflate(
                this,
                parent,
                false
            )

            BannerGridCardViewHolder(binding)
        }
    }

}
