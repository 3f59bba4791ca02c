/*
 * For each create call, inflates a RecyclerLayoutBinding against the parent without attaching it
 * and wraps it in an AwarenessBannerCardViewHolder.
 */
package app.di.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.RecyclerLayoutBinding

class AwarenessBannerViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = RecyclerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AwarenessBannerCardViewHolder(binding)
    }
}
