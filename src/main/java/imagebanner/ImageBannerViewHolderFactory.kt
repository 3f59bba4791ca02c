/*
 * Creates the view holder for image banner cards by inflating the constraint image layout against
 * parent without attaching it, leaving attachment to the caller.
 */
package imagebanner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ConstraintImageBinding2

internal class ImageBannerViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = ConstraintImageBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageBannerCardViewHolder(binding)
    }
}
