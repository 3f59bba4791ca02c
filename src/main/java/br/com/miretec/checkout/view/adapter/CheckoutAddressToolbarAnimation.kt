/*
 * Drives a checkout screen's collapsing toolbar from the scroll position of a NestedScrollView. On
 * each scroll event, the listener keeps the address content container in place and fades the
 * address rows as the top content view slides over them. It then decides whether the toolbar
 * should be in its complete or its transparent state. One atomic flag holds that state, so the
 * group of transition animations (title, background, divider, back-button tint) and the status bar
 * call through the deck use cases run only when the state flips, not on every scroll event.
 */
package br.com.miretec.checkout.view.adapter

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.animation.FastOutLinearInInterpolator
import android.support.v4.view.animation.LinearOutSlowInInterpolator
import android.support.v4.widget.NestedScrollView
import android.view.View
import android.view.animation.Interpolator
import br.com.miretec.R
import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.databinding.CheckoutContentAddressBinding
import br.com.miretec.databinding.CheckoutFragmentToolbarBinding
import br.com.miretec.toolkit.context
import com.evvedex.movilepaysdk.toolkit.extensions.dpToPixels
import java.util.concurrent.atomic.AtomicBoolean

class CheckoutAddressToolbarAnimation(
    private val fragment: Fragment,
    private val deck: DeckUseCases,
    private val addressBinding: CheckoutContentAddressBinding,
    private val toolbarBinding: CheckoutFragmentToolbarBinding,
    private val contentTopView: View
) : NestedScrollView.OnScrollChangeListener {
    /**
     * Starts false to match the transparent toolbar that the init block sets up with a non-light
     * status bar.
     */
    private val isShowingCompleteToolbar = AtomicBoolean(false)
    /**
     * These views have their alpha recomputed on every scroll from where the top content view's
     * edge sits over them.
     */
    private val viewsToAnimateAlpha = listOf<View>(
        addressBinding.deliveryTimeIcon,
        addressBinding.deliveryTime,
        addressBinding.addressIcon,
        addressBinding.address,
        addressBinding.addressComplement,
        addressBinding.editAction
    )
    /**
     * Used to resolve every color resource in the animations below.
     */
    private val context: Context = addressBinding.context

    /**
     * Sets the status bar for the transparent state so it agrees with the flag's initial false
     * before any scroll arrives.
     */
    init {
        deck.setLightStatusBarForLayer(fragment, false)
    }

    @Suppress("ComplexMethod")
    override fun onScrollChange(
        nestedScrollView: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The title animations read fragment.resources, which needs an attached fragment, so
        // events after detachment are ignored.
        if (!fragment.isAdded) return

        // Shifting the container down by the scrolled amount cancels the scroll, so the container
        // stays fixed on screen while the content above it moves.
        addressBinding.contentContainer.translationY = scrollY.toFloat()

        // The top of this rect is the edge that covers the address rows as the user scrolls up.
        val contentContainerRect = Rect().apply {
            contentTopView.getGlobalVisibleRect(this)
        }
        viewsToAnimateAlpha.forEach {
            val viewRect = Rect().apply {
                it.getGlobalVisibleRect(this)
            }
            // The midpoint of the row, taken as its visible top plus half its measured height.
            val bottomTopMiddle = viewRect.top + (it.measuredHeight / 2)
            // Alpha falls from 1 to 0 while the content edge moves from the row's bottom up to its
            // middle. For example, with a row top of 100 and a height of 40, the middle is 120 and
            // the bottom is 140. An edge at 150 gives 1, an edge at 130 gives (130-120)/20 = 0.5,
            // and an edge at 110 gives 0.
            it.alpha = when {
                contentContainerRect.top > viewRect.bottom -> 1F
                contentContainerRect.top < bottomTopMiddle -> 0F
                else -> (contentContainerRect.top - bottomTopMiddle).toFloat() /
                    (it.measuredHeight / 2).toFloat()
            }
        }

        // The bottom of the toolbar container is the line that the content edge is measured
        // against.
        val backButtonRect = Rect().apply {
            toolbarBinding.container.getGlobalVisibleRect(this)
        }
        // True once the content edge plus 6dp reaches the toolbar bottom. For example, with a
        // toolbar bottom of 200px and 6dp equal to 12px, a content top of 188 gives 200 <= 200,
        // which is true.
        val isStatusBarLimitGone = contentContainerRect.top + contentTopView.dpToPixels(6F) <=
            backButtonRect.bottom

        // The toolbar stays transparent only while the scroll is less than the container height
        // and the content has not reached the toolbar; either condition failing switches it to the
        // complete state.
        @Suppress("ComplexCondition")
        if (scrollY < addressBinding.contentContainer.height && !isStatusBarLimitGone) {
            // getAndSet returns the previous state, so the leave animations start once on the
            // switch from complete and never again while the toolbar stays transparent.
            if (isShowingCompleteToolbar.getAndSet(false)) {
                deck.setLightStatusBarForLayer(fragment, false)

                animateToolbarTitleToHiding()
                animateBackgroundToTransparent()
                animateDividerToInvisible()
                animateIconsToPapaya()
            }
        } else {
            // The mirror of the branch above: the enter animations start only on the switch from
            // transparent to complete.
            if (!isShowingCompleteToolbar.getAndSet(true)) {
                deck.setLightStatusBarForLayer(fragment, true)

                animateToolbarTitleToShowing()
                animateBackgroundToWhite()
                animateDividerToVisible()
                animateIconsToRed()
            }
        }
    }

    /**
     * ArgbEvaluator blends the two resolved color ints, and each frame pushes the resulting Int
     * onto the toolbar container's background.
     */
    private fun animateBackgroundToWhite() {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.white_transparent),
            ContextCompat.getColor(context, R.color.white)
        ).apply {
            addUpdateListener { valueAnimator ->
                toolbarBinding.container.setBackgroundColor(valueAnimator.animatedValue as Int)
            }
            duration = ENTER_ANIMATION_DURATION
            interpolator = ENTER_ANIMATION_INTERPOLATOR
        }.start()
    }

    /**
     * The reverse of the white transition, using the shorter leave duration and the leave
     * interpolator.
     */
    private fun animateBackgroundToTransparent() {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.white_transparent)
        ).apply {
            addUpdateListener { valueAnimator ->
                toolbarBinding.container.setBackgroundColor(valueAnimator.animatedValue as Int)
            }
            duration = LEAVE_ANIMATION_DURATION
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
        }.start()
    }

    /**
     * Fades the divider in by blending between the transparent and opaque light grey colors.
     */
    private fun animateDividerToVisible() {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.light_grey_transparent),
            ContextCompat.getColor(context, R.color.light_grey)
        ).apply {
            addUpdateListener { valueAnimator ->
                toolbarBinding.divider.setBackgroundColor(valueAnimator.animatedValue as Int)
            }
            duration = ENTER_ANIMATION_DURATION
            interpolator = ENTER_ANIMATION_INTERPOLATOR
        }.start()
    }

    /**
     * The reverse of the divider fade-in, using the leave timing.
     */
    private fun animateDividerToInvisible() {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.light_grey),
            ContextCompat.getColor(context, R.color.light_grey_transparent)
        ).apply {
            addUpdateListener { valueAnimator ->
                toolbarBinding.divider.setBackgroundColor(valueAnimator.animatedValue as Int)
            }
            duration = LEAVE_ANIMATION_DURATION
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
        }.start()
    }

    /**
     * The title fades in while moving from the dimension offset back to 0. The set applies its
     * duration and interpolator to both child animators.
     */
    private fun animateToolbarTitleToShowing() {
        AnimatorSet().apply {
            duration = ENTER_ANIMATION_DURATION
            interpolator = TITLE_ENTER_ANIMATION_INTERPOLATOR
            playTogether(
                ObjectAnimator.ofFloat(
                    toolbarBinding.title,
                    View.ALPHA,
                    0F,
                    1F
                ),
                ObjectAnimator.ofFloat(
                    toolbarBinding.title,
                    View.TRANSLATION_Y,
                    fragment.resources.getDimension(R.dimen.restaurant_toolbar_title_translation_y),
                    0F
                )
            )
        }.start()
    }

    /**
     * The title fades out and moves to the dimension offset, reversing the showing animation with
     * the leave timing.
     */
    private fun animateToolbarTitleToHiding() {
        AnimatorSet().apply {
            duration = LEAVE_ANIMATION_DURATION
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
            playTogether(
                ObjectAnimator.ofFloat(
                    toolbarBinding.title,
                    View.ALPHA,
                    1F,
                    0F
                ),
                ObjectAnimator.ofFloat(
                    toolbarBinding.title,
                    View.TRANSLATION_Y,
                    0F,
                    fragment.resources.getDimension(R.dimen.restaurant_toolbar_title_translation_y)
                )
            )
        }.start()
    }

    /**
     * Tints the back button through a color filter, so its drawable takes the blended color on
     * each frame.
     */
    private fun animateIconsToRed() {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.papaya),
            ContextCompat.getColor(context, R.color.ifood_red)
        ).apply {
            addUpdateListener { valueAnimator ->
                toolbarBinding.backButton.setColorFilter(valueAnimator.animatedValue as Int)
            }
            duration = ENTER_ANIMATION_DURATION
            interpolator = ENTER_ANIMATION_INTERPOLATOR
        }.start()
    }

    /**
     * The reverse tint, using the leave timing.
     */
    private fun animateIconsToPapaya() {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.ifood_red),
            ContextCompat.getColor(context, R.color.papaya)
        ).apply {
            addUpdateListener { valueAnimator ->
                toolbarBinding.backButton.setColorFilter(valueAnimator.animatedValue as Int)
            }
            duration = LEAVE_ANIMATION_DURATION
            interpolator = LEAVE_ANIMATION_INTERPOLATOR
        }.start()
    }

    /**
     * Entering takes 225 ms and leaving takes 195 ms. The title's entry uses a different
     * interpolator from the other animations.
     */
    companion object {
        private const val ENTER_ANIMATION_DURATION = 225L
        private const val LEAVE_ANIMATION_DURATION = 195L
        private val ENTER_ANIMATION_INTERPOLATOR: Interpolator = FastOutLinearInInterpolator()
        private val LEAVE_ANIMATION_INTERPOLATOR: Interpolator = FastOutLinearInInterpolator()
        private val TITLE_ENTER_ANIMATION_INTERPOLATOR: Interpolator = LinearOutSlowInInterpolator()
    }
}
