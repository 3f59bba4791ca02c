/*
 * Shows a pager of images that inflates its own layout into this LinearLayout as soon as it is
 * constructed. Each call to setImages hands the pager a new adapter and decides again whether the
 * single shared page-indicator decoration is shown.
 */
package br.com.melvono.ui.toolkit.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ui.imagelist.ImageListAdapter
import app.payment2.ImageUrlType
import app.ui.indicator.IndicatorItemDecoration
import app.ui.binding12.PagerLayoutBinding
import toolkitres.ColorRes
import toolkitres.DimenRes

class ImageCarouselViewPager @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defaultStyle: Int = 0
) : LinearLayout(context, attributeSet, defaultStyle) {

    private val binding: PagerLayoutBinding = PagerLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The decoration is created once and reused, so that removeItemDecoration can find and remove
     * the same instance that an earlier call added.
     */
    private val pageIndicatorDecoration by lazy {
        IndicatorItemDecoration(
            context.resources.getDimension(DimenRes.indicatorPadding),
            ContextCompat.getColor(context, ColorRes.activeIndicator),
            ContextCompat.getColor(context, ColorRes.inactiveIndicator),
            context.resources.getDimension(DimenRes.indicatorRadius) / 2
        )
    }

    fun setImages(
        placeholder: Int,
        imageUrlList: List<ImageUrlType>,
        onImageClickListener: (Int) -> Unit
    ) {
        val adapter = ImageListAdapter(placeholder, onImageClickListener).apply {
            submitList(imageUrlList)
        }

        // The decoration is removed before it may be added again, so calling setImages more than
        // once never stacks duplicate indicators.
        binding.pager.removeItemDecoration(pageIndicatorDecoration)

        // An empty list or a single image gets no indicator, because there is nothing to page
        // between.
        if (imageUrlList.size > 1) {
            binding.pager.addItemDecoration(pageIndicatorDecoration)
        }

        binding.pager.adapter = adapter
    }
}
