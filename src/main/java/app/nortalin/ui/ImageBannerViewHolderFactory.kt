/*
 * Creates banner view holders by inflating the image layout against the parent.
 */
package app.nortalin.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.LayoutImageBinding

/**
 * A [CardViewHolderFactory] implementation that handle creation of a [ImageBannerViewHolder].
 */
internal class ImageBannerViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing `parent` with `false` resolves layout params from the parent without attaching
        // the view, which leaves attaching to the caller.
        return ImageBannerViewHolder(LayoutImageBinding.inflate(layoutInflater, parent, false))
    }
}
