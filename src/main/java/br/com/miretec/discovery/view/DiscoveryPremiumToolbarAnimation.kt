/*
 * Drives a collapsing-toolbar effect from list scrolling: when the adapter's header scrolls under
 * the toolbar, the toolbar background, divider, title and back button tint animate to an opaque
 * state, and they animate back when the header returns. onScrolled decides which state applies
 * from the on-screen rectangles of the header and toolbar and from the first visible item
 * position. isShowingCompleteToolbar records the current state, so each set of animations starts
 * only when the state flips. The init block puts the views in the collapsed state that the flag's
 * initial false value assumes.
 */
package br.com.miretec.discovery.view

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.animation.FastOutLinearInInterpolator
import android.support.v4.view.animation.LinearOutSlowInInterpolator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import br.com.miretec.R
import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.discovery.view.home.adapter.DiscoveryPremiumAdapter
import br.com.miretec.toolkit.show
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps no reference to the RecyclerView; all layout information arrives through the onScrolled
 * arguments.
 */
class DiscoveryPremiumToolbarAnimation(private val fragment: Fragment,
                                       private val deck: DeckUseCases,
                                       private val views: Views,
                                       private val adapter: DiscoveryPremiumAdapter) : RecyclerView.OnScrollListener() {

    /**
     * False means the transparent toolbar is showing. getAndSet in onScrolled reads and flips it
     * in one step, so repeated scroll events in the same state start no new animations.
     */
    private val isShowingCompleteToolbar = AtomicBoolean(false)

    /**
     * Only the background animator is kept, so it can be cancelled when the direction reverses;
     * the divider, title and back button animators are not stored.
     */
    private var backgroundAnimator: ValueAnimator? = null

    /**
     * Taken from the toolbar, so every color lookup uses the toolbar's context.
     */
    private val context = views.toolbar.context

    init {
        views.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white_transparent))
        views.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_transparent))
        // False here matches the collapsed starting state; it becomes true only when the complete
        // toolbar is shown.
        deck.setLightStatusBarForLayer(fragment, false)
    }

    /**
     * Runs on every scroll step and does nothing when the layout manager is not a
     * LinearLayoutManager or the adapter has no header view.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {layoutManager ->
            adapter.view?.let { heder ->
                val recyclerViewTopRect = Rect()
                // Global coordinates put the header and toolbar in the same screen space, so their
                // bottoms can be compared directly.
                heder.getGlobalVisibleRect(recyclerViewTopRect)

                val toolbarRect = Rect()
                views.toolbar.getGlobalVisibleRect(toolbarRect)

                // Header sits at position 1, fully visible, while the list has already been scrolled.
                val isFirstTitleHeaderHidden = layoutManager.findFirstVisibleItemPosition() == 1 &&
                                               recyclerViewTopRect.bottom - recyclerViewTopRect.top == heder.height &&
                                               recyclerView.computeVerticalScrollOffset() > 0


                // Any one of four cases shows the complete toolbar. Example: a toolbar bottom of
                // 150 px and a header bottom of 120 px gives 120 <= 150, so the header has slid
                // under the toolbar. A header bottom of 200 keeps the transparent state while item
                // 0 is still the first visible item. toolbarRect.bottom > 0 skips the comparison
                // when the toolbar has no visible area.
                if (isFirstTitleHeaderHidden || (toolbarRect.bottom > 0 && recyclerViewTopRect.bottom <= toolbarRect.bottom) ||
                    recyclerViewTopRect.bottom < 0 || layoutManager.findFirstVisibleItemPosition() != 0) {
                    // getAndSet(true) returns the old value, so the show animations start only on
                    // the false-to-true transition.
                    if (!isShowingCompleteToolbar.getAndSet(true)) {
                        deck.setLightStatusBarForLayer(fragment, true)
                        animateToolbarTitleToShowing()
                        animateBackgroundToWhite()
                        animateDividerToVisible()
                        animateBackButtonToRed()
                    }
                } else if (isShowingCompleteToolbar.getAndSet(false)) {
                    deck.setLightStatusBarForLayer(fragment, false)
                    animateToolbarTitleToHiding()
                    animateBackgroundToTransparent()
                    animateDividerToInvisible()
                    animateBackButtonToWhite()
                }
            }
        }
    }

    private fun animateBackgroundToWhite() {
        // Each call creates a new animator and cancels the previous background animator, so only
        // one runs on the toolbar background at a time.
        backgroundAnimator?.cancel()
        // ArgbEvaluator interpolates each color channel, so the toolbar passes through
        // intermediate tints instead of jumping from one color to the other.
        backgroundAnimator = ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.white_transparent), ContextCompat.getColor(context, R.color.white)).apply {
            addUpdateListener { views.toolbar.setBackgroundColor(it.animatedValue as Int) }
            duration = ENTER_ANIMATION_DURATION
            interpolator = ENTER_ANIMATION_INTERPOLATOR
            start()
        }
    }

    /**
     * Mirrors animateBackgroundToWhite with the colors swapped and the leave timing.
     */
    private fun animateBackgroundToTransparent() {
        backgroundAnimator?.cancel()
        backgroundAnimator = ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.white_transparent)).apply {
            addUpdateListener { views.toolbar.setBackgroundColor(it.animatedValue as Int) }
            duration = LEAVE_ANIMATION_DURATION
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            start()
        }
    }

    /**
     * Fades the divider from the transparent grey to the opaque grey over the enter duration.
     */
    private fun animateDividerToVisible() {
        ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.light_grey_transparent), ContextCompat.getColor(context, R.color.light_grey)).apply {
            addUpdateListener { views.divider.setBackgroundColor(it.animatedValue as Int) }
            duration = ENTER_ANIMATION_DURATION
            interpolator = ENTER_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateDividerToInvisible() {
        ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.light_grey), ContextCompat.getColor(context, R.color.light_grey_transparent)).apply {
            addUpdateListener { views.divider.setBackgroundColor(it.animatedValue as Int) }
            duration = LEAVE_ANIMATION_DURATION
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateToolbarTitleToShowing() {
        // The title is shown before the animators start so that its fade from alpha 0 can be seen;
        // the hide path leaves it shown at alpha 0.
        views.toolbarTitle.show()

        AnimatorSet().apply {
            duration = ENTER_ANIMATION_DURATION
            interpolator = TITLE_ENTER_ANIMATION_INTERPOLATOR
            playTogether(
                ObjectAnimator.ofFloat(views.toolbarTitle, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(views.toolbarTitle, View.TRANSLATION_Y, fragment.resources.getDimension(R.dimen.restaurant_toolbar_title_translation_y), 0f)
            )
            start()
        }
    }

    /**
     * Reverses the showing animation: the title fades out and slides back to the same offset.
     */
    private fun animateToolbarTitleToHiding() {
        AnimatorSet().apply {
            duration = LEAVE_ANIMATION_DURATION
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            playTogether(
                ObjectAnimator.ofFloat(views.toolbarTitle, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(views.toolbarTitle, View.TRANSLATION_Y, 0f, fragment.resources.getDimension(R.dimen.restaurant_toolbar_title_translation_y))
            )
            start()
        }
    }

    private fun animateBackButtonToWhite() {
        ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.ifood_red), ContextCompat.getColor(context, R.color.white)).apply {
            // The as? ImageView cast makes the tint do nothing for any other view type;
            // setColorFilter tints the drawable with the animated color.
            addUpdateListener { (views.backButton as? ImageView)?.setColorFilter(it.animatedValue as Int) }
            duration = LEAVE_ANIMATION_DURATION
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            start()
        }
    }

    private fun animateBackButtonToRed() {
        // Uses the leave duration and interpolator in both directions, unlike the background and
        // the divider.
        ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.ifood_red)).apply {
            addUpdateListener { (views.backButton as? ImageView)?.setColorFilter(it.animatedValue as Int) }
            duration = LEAVE_ANIMATION_DURATION
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            start()
        }
    }

    /**
     * Groups the four views that the animations write to; toolbar also supplies the context for
     * color lookups.
     */
    data class Views(
        val toolbar: View,
        val toolbarTitle: View,
        val backButton: View,
        val divider: View
    )

    companion object {
        /**
         * Durations are in milliseconds: entering takes 225 ms and leaving takes 195 ms.
         */
        private const val ENTER_ANIMATION_DURATION = 225L
        private const val LEAVE_ANIMATION_DURATION = 195L
        /**
         * Interpolators in the companion object are shared by every instance.
         */
        @JvmStatic private val ENTER_ANIMATION_INTERPOLATOR = FastOutLinearInInterpolator()
        @JvmStatic private val LEAVE_ANIMATION_INTERPOLATOR = FastOutLinearInInterpolator()
        /**
         * Only the title entrance uses this decelerating curve.
         */
        @JvmStatic private val TITLE_ENTER_ANIMATION_INTERPOLATOR = LinearOutSlowInInterpolator()
    }
}
