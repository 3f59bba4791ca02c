/*
 * Builds a horizontal strip of dish images and scrolls it leftward without end. playAnimation
 * inflates one item view per drawable into the inner layout, measures it, then slides it from X 0
 * until its full width has left on the left. When each pass ends, a new pass starts from the right
 * edge of the outer container, and this repeats only while the layout is still attached to a
 * window.
 */
package br.com.miretec.authentication.view

import android.animation.ObjectAnimator
import android.content.Context
import android.support.annotation.DrawableRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import br.com.miretec.R
import br.com.miretec.databinding.AuthenticationCarouselItemBinding
import br.com.miretec.databinding.AuthenticationHomeCarouselBinding
import br.com.miretec.toolkit.EndAnimatorListener
import br.com.miretec.toolkit.getContext

class AuthenticationCarousel(private val binding: AuthenticationHomeCarouselBinding) {

    private val context: Context = binding.getContext()

    private val rootContainer: ViewGroup = binding.carouselContainer
    private val carouselContainer: ViewGroup = binding.carouselLayout

    private val drawableResources = mutableListOf(R.drawable.img_salada, R.drawable.img_pizza, R.drawable.img_japa,
            R.drawable.img_doce, R.drawable.img_massa, R.drawable.img_chines).apply {
        // Build country code compared against Mexico, which gets its own extra dishes
        if ("CO" == "MX") {
            // Inserting at index 2 places this image between the pizza and the japa images,
            // shifting the rest right.
            add(2, R.drawable.img_burguer)
            add(R.drawable.img_tacos)
            add(R.drawable.img_wings)
        } else {
            add(R.drawable.img_arabe)
            add(R.drawable.img_pf)
        }
    }

    /**
     * Each call appends another full set of images before animating, so the order add-then-measure
     * matters: measuring first would report a width without the images.
     */
    fun playAnimation() {
        createImageViewsAndAddToParent()
        startAnimationInsideParent()
    }

    private fun createImageViewsAndAddToParent() {
        drawableResources.forEach {
            carouselContainer.addView(getImageViewForResource(it))
        }
        carouselContainer.requestLayout()
    }

    private fun getImageViewForResource(@DrawableRes resource: Int): View {
        val carouselItem = AuthenticationCarouselItemBinding.inflate(LayoutInflater.from(context))
        carouselItem.image.setImageResource(resource)
        return carouselItem.getRoot()
    }

    private fun startAnimationInsideParent() {
        measureCarouselViews(rootContainer, carouselContainer)
        // Ending at minus the strip's own width means the last image has just left the left edge
        // when the pass ends.
        val finalPositionX = carouselContainer.measuredWidth.unaryMinus().toFloat()
        createAnimation(carouselContainer, 0f, finalPositionX)
    }

    private fun restartAnimationInsideRoot() {
        // Later passes enter from the right edge of the root, so they travel root width plus strip
        // width in the same duration as the first pass.
        val startPositionX = rootContainer.measuredWidth.toFloat()
        val finalPositionX = carouselContainer.measuredWidth.unaryMinus().toFloat()
        createAnimation(carouselContainer, startPositionX, finalPositionX)
    }

    /**
     * Passing 0 for both specs is MeasureSpec.UNSPECIFIED, so measuredWidth is the natural width
     * of all items rather than a width clipped to the screen.
     */
    private fun measureCarouselViews(parent: View, view: View) {
        parent.measure(0, 0)
        view.measure(0, 0)
    }

    private fun createAnimation(view: ViewGroup, fromX: Float, toX: Float) {
        ObjectAnimator.ofFloat(view, View.X, fromX, toX).apply {
            // Duration grows with the item count so the speed stays roughly even: with eight
            // children this is 8 × 8000 = 64000 ms per pass.
            duration = view.childCount * DEFAULT_ANIMATION_DURATION_EACH_ITEM
            interpolator = LinearInterpolator()
            // Loop while the view is still attached: once the carousel has scrolled out, start again
            // from the right edge of the root
            addListener(EndAnimatorListener {
                // A null window token means the view was detached, which ends the loop and stops
                // restarting animators on a dead view.
                if (view.windowToken != null) restartAnimationInsideRoot()
            })
            start()
        }
    }

    companion object {
        private const val DEFAULT_ANIMATION_DURATION_EACH_ITEM = 8000L
    }
}
