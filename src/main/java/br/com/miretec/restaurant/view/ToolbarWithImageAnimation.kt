/*
 * Drives a collapsing-header toolbar from a RecyclerView's scroll position. Each onScrolled call
 * measures the header image in the list against the toolbar and decides whether the toolbar is
 * shown (white background, grey divider, title visible) or hidden (transparent). An atomic shown
 * flag is flipped first, so a transition's animations start only when the state actually changes.
 * For a dark header image, showing also switches the status bar to light mode through the deck use
 * cases and fades the icon tints from white to red, and hiding reverses both.
 */
package br.com.miretec.restaurant.view

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.animation.FastOutLinearInInterpolator
import android.support.v4.view.animation.LinearOutSlowInInterpolator
import android.support.v4.widget.ImageViewCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import br.com.miretec.R
import br.com.miretec.core.deck.DeckUseCases
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Works as a RecyclerView scroll listener. The fragment supplies resources and is the layer whose
 * status bar changes, and isImageDark picks the starting icon tint and whether transitions touch
 * the status bar and icons.
 */
class ToolbarWithImageAnimation(
    private val fragment: Fragment,
    private val deck: DeckUseCases,
    private val views: Views,
    private val listImageProvider: ListImageProvider,
    private val isImageDark: Boolean
) : RecyclerView.OnScrollListener() {
    /**
     * Returning null makes onScrolled leave the toolbar state unchanged while the first item is
     * still visible.
     */
    interface ListImageProvider {
        fun provideImageView(): View?
    }

    /**
     * Nullable entries are skipped wherever they are used, so a layout may omit the subtitle or
     * any of the three buttons.
     */
    data class Views(
        val toolbar: View,
        val toolbarTitle: View,
        val toolbarSubtitle: View?,
        val backButton: ImageView?,
        val searchButton: ImageView?,
        val favoriteButton: ImageView?,
        val divider: View
    )

    /**
     * Starts as hidden, matching the "hidden" look applied in init, so the first scroll past the
     * header runs the show animations.
     */
    private val isShowingToolbar = AtomicBoolean(false)
    private val context: Context = views.toolbar.context
    /**
     * Kept so that a new background transition can cancel one still running. The icon, divider and
     * title animators are not stored.
     */
    private var backgroundAnimator: ValueAnimator? = null

    init {
        // Transparent start, which matches the hidden state held by isShowingToolbar.
        views.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white_transparent))

        val iconColor = if (isImageDark) R.color.white else R.color.ifood_red
        // One empty state array matches every view state, so the single color applies whether a
        // button is pressed, enabled or neither.
        val iconsTintList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(ContextCompat.getColor(context, iconColor))
        )

        views.backButton?.let { ImageViewCompat.setImageTintList(it, iconsTintList) }
        views.searchButton?.let { ImageViewCompat.setImageTintList(it, iconsTintList) }
        views.favoriteButton?.let { ImageViewCompat.setImageTintList(it, iconsTintList) }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Zero deltas arrive when RecyclerView reports scroll without movement, such as after a
        // layout; state changes then use zero-duration animators and jump to their end values.
        val animate = !(dx == 0 && dy == 0)

        // Layout managers that aren't linear are ignored entirely.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Once the header item has scrolled out of view, the toolbar is always shown without
        // measuring anything.
        if (layoutManager.findFirstVisibleItemPosition() != 0) {
            showToolbar(animate)
            return
        }

        val listImageView = listImageProvider.provideImageView() ?: return
        val listImageRect = Rect()
        listImageView.getGlobalVisibleRect(listImageRect)

        val toolbarRect = Rect()
        views.toolbar.getGlobalVisibleRect(toolbarRect)
        // Subtracts the card corner radius so the image counts as covered slightly early; a
        // toolbar bottom of 200px and a radius of 16px give 184, and an image bottom at or above
        // 184 then shows the toolbar.
        val toolbarBottom = toolbarRect.bottom - fragment.resources.getDimensionPixelSize(R.dimen.card_corner_radius)

        // True when the image's visible rect is not clipped at all even though the list has
        // scrolled by a positive offset.
        val imageIsCompletelyVisibleOnTop = layoutManager.findFirstVisibleItemPosition() == 0 &&
                (listImageRect.bottom - listImageRect.top == listImageView.height) &&
                recyclerView.computeVerticalScrollOffset() > 0
        // Requires a positive toolbar bottom so that an empty toolbar rect does not count as
        // covering the image.
        val imageIsHiddenBehindToolbar = toolbarBottom > 0 && listImageRect.bottom <= toolbarBottom
        // A negative bottom edge on the image's reported rect is treated as the image being gone.
        val imageIsInvisible = listImageRect.bottom < 0

        if (imageIsCompletelyVisibleOnTop || imageIsHiddenBehindToolbar || imageIsInvisible) {
            showToolbar(animate)
        } else {
            hideToolbar(animate)
        }
    }

    private fun showToolbar(animate: Boolean) {
        // getAndSet checks and flips in one step, so repeated scroll events while already shown
        // start nothing new.
        val hasToBeShown = !isShowingToolbar.getAndSet(true)
        if (hasToBeShown) {
            animateToolbarTitleToShowing(animate)
            animateBackgroundToWhite(animate)
            animateDividerToVisible(animate)
            if (isImageDark) {
                deck.setLightStatusBarForLayer(fragment, true)
                animateIconsToRed(animate)
            }
        }
    }

    private fun hideToolbar(animate: Boolean) {
        // Mirror of showToolbar: only the shown-to-hidden change runs the leave animations.
        val hasToBeHidden = isShowingToolbar.getAndSet(false)
        if (hasToBeHidden) {
            animateBackgroundToTransparent(animate)
            animateDividerToInvisible(animate)
            animateToolbarTitleToHiding(animate)
            if (isImageDark) {
                deck.setLightStatusBarForLayer(fragment, false)
                animateIconsToWhite(animate)
            }
        }
    }

    private fun animateBackgroundToWhite(animate: Boolean) {
        backgroundAnimator?.cancel()
        backgroundAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.white_transparent),
            ContextCompat.getColor(context, R.color.white)
        ).apply {
            // Every frame sets a new background color. Starting a background animator cancels
            // the previous one, so the most recently started transition decides the final color.
            addUpdateListener { views.toolbar.setBackgroundColor(it.animatedValue as Int) }
            duration = getEnterAnimationDuration(animate)
            interpolator = ENTER_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateBackgroundToTransparent(animate: Boolean) {
        // Cancelling first stops the opposing background animator from writing its colors between
        // this one's frames.
        backgroundAnimator?.cancel()
        backgroundAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.white_transparent)
        ).apply {
            addUpdateListener { views.toolbar.setBackgroundColor(it.animatedValue as Int) }
            duration = getLeaveAnimationDuration(animate)
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateIconsToRed(animate: Boolean) {
        // This animator is not stored, so a hide that follows quickly can run its white fade while
        // this one is still updating the same buttons.
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.ifood_red)
        ).apply {
            // Each frame builds a fresh single-color tint list and applies it to every button that
            // is present.
            addUpdateListener {
                val color = it.animatedValue as Int
                val colorTintList = ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(color)
                )
                views.backButton?.let { ImageViewCompat.setImageTintList(it, colorTintList) }
                views.searchButton?.let { ImageViewCompat.setImageTintList(it, colorTintList) }
                views.favoriteButton?.let { ImageViewCompat.setImageTintList(it, colorTintList) }
            }
            duration = getEnterAnimationDuration(animate)
            interpolator = ENTER_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateIconsToWhite(animate: Boolean) {
        // Reverse of animateIconsToRed, using the shorter leave duration and the leave curve.
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.ifood_red),
            ContextCompat.getColor(context, R.color.white)
        ).apply {
            addUpdateListener {
                val color = it.animatedValue as Int
                val colorTintList = ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(color)
                )
                views.backButton?.let { ImageViewCompat.setImageTintList(it, colorTintList) }
                views.searchButton?.let { ImageViewCompat.setImageTintList(it, colorTintList) }
                views.favoriteButton?.let { ImageViewCompat.setImageTintList(it, colorTintList) }
            }
            duration = getLeaveAnimationDuration(animate)
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateDividerToVisible(animate: Boolean) {
        // Fades the divider between transparent grey and opaque grey instead of toggling
        // visibility, so it keeps its layout space.
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.light_grey_transparent),
            ContextCompat.getColor(context, R.color.light_grey)
        ).apply {
            addUpdateListener { views.divider.setBackgroundColor(it.animatedValue as Int) }
            duration = getEnterAnimationDuration(animate)
            interpolator = ENTER_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateDividerToInvisible(animate: Boolean) {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.light_grey),
            ContextCompat.getColor(context, R.color.light_grey_transparent)
        ).apply {
            addUpdateListener { views.divider.setBackgroundColor(it.animatedValue as Int) }
            duration = getLeaveAnimationDuration(animate)
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateToolbarTitleToShowing(animate: Boolean) {
        // Duration and interpolator set on the AnimatorSet apply to every child animator added to
        // it.
        AnimatorSet().apply {
            duration = getEnterAnimationDuration(animate)
            interpolator = TITLE_ENTER_ANIMATION_INTERPOLATOR
            // Each playTogether call adds that view's fade and slide to the set, so the title and
            // subtitle move in together from the offset dimension down to 0.
            listOfNotNull(views.toolbarTitle, views.toolbarSubtitle).forEach { view ->
                playTogether(
                    ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                        fragment.resources.getDimension(R.dimen.restaurant_toolbar_title_translation_y), 0f)
                )
            }
            start()
        }
    }

    private fun animateToolbarTitleToHiding(animate: Boolean) {
        AnimatorSet().apply {
            duration = getLeaveAnimationDuration(animate)
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            // Fades out while sliding back to the same offset that the show animation starts from,
            // so the two transitions mirror each other.
            listOfNotNull(views.toolbarTitle, views.toolbarSubtitle).forEach { view ->
                playTogether(
                    ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f),
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f,
                        fragment.resources.getDimension(R.dimen.restaurant_toolbar_title_translation_y))
                )
            }
            start()
        }
    }

    /**
     * A zero duration makes the animator reach its end value on its first frame.
     */
    private fun getEnterAnimationDuration(animate: Boolean) =
        if (animate) ENTER_ANIMATION_DURATION else 0L

    private fun getLeaveAnimationDuration(animate: Boolean) =
        if (animate) LEAVE_ANIMATION_DURATION else 0L

    companion object {
        /**
         * Enter runs 225 ms and leave 195 ms, so hiding finishes 30 ms sooner than showing.
         */
        private const val ENTER_ANIMATION_DURATION = 225L
        private const val LEAVE_ANIMATION_DURATION = 195L
        private val ENTER_ANIMATION_INTERPOLATOR: Interpolator = LinearOutSlowInInterpolator()
        /**
         * Same curve as the other enter animations, held in a separate instance that only the
         * title animation uses.
         */
        private val TITLE_ENTER_ANIMATION_INTERPOLATOR: Interpolator = LinearOutSlowInInterpolator()
        private val LEAVE_ANIMATION_INTERPOLATOR: Interpolator = FastOutLinearInInterpolator()
    }
}
